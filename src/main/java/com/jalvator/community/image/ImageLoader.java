package com.jalvator.community.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import c.b.a.f.f_2;

import com.bumptech.glide.load.d.a.e_2;
import com.bumptech.glide.load.d.a.g_2;
import com.bumptech.glide.load.d.a.w;
import com.bumptech.glide.load.n;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.community.utils.glide.TopCropTransformation;
import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.tool.R;

import app.util2.ImageUtils;

public class ImageLoader {
    private static f_2 topicImageOptions;
    private static f_2 gameIconOptions;
    private static f_2 roundedOptions;
    private static e_2 customLoader = new TopCropTransformation();
    private static e_2 stockLoader = new g_2();

    /**
     * Must run before any load method that uses these options; until then they are null.
     */
    public static void initOptions(Context context) {
        int radius = (int) context.getResources().getDimension(R.dimen.topic_image_radius);
        w roundedTransformation = new w(radius);

        // Topic images are top-cropped and then rounded, so the crop must come first.
        topicImageOptions = new f_2()
                .a(new n[]{customLoader, roundedTransformation});

        roundedOptions = new f_2()
                .a(new n[]{stockLoader, roundedTransformation});

        int largeRadius = (int) context.getResources().getDimension(R.dimen.change_game_large_icon_radius);
        w largeTransformation = new w(largeRadius);

        gameIconOptions = new f_2()
                .a(new n[]{stockLoader, largeTransformation});
    }

    public static void loadImage(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .a_5(url)
                .c(R.drawable.default_icon)//加载中
                .a(R.drawable.default_icon)//加载异常
                .d_5()//只显示第一帧图片
                .a(imageView);
    }

    public static void loadRoundedImage(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .a_5(url)
                .c(R.drawable.corners_image_loading)//加载中
                .a(R.drawable.corners_image_loading)//异常
                .a(roundedOptions)
                .a(imageView);
    }

    public static void loadTopicImage(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .a_5(url)
                .c(R.drawable.corners_image_loading)//加载中
                .a(R.drawable.corners_image_loading)//异常
                .a(topicImageOptions)
                .a(imageView);
    }

    /**
     * Loads with no placeholder or transformation options.
     */
    public static void loadImageBare(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .a_5(url)
                .b_6()
                .a(imageView);
    }

    /**
     * The view's current size is used, which is 0 before layout.
     */
    public static void loadImageResized(ImageView imageView, String urlImage) {
        GlideApp.with(imageView)
                .a_5(urlImage)  // LOAD IMAGE
                .a(imageView.getWidth(), imageView.getHeight())
                .e_5()//整张适应
                .a(imageView);
    }

    public static void loadImageScaled(ImageView imageView, String urlImage) {
        GlideApp.with(imageView)
                .a_5(urlImage)  // LOAD IMAGE
                .e_5()//整张适应
                .a(imageView);
    }

    public static void loadLargeGameIcon(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .a_5(url)
                .a(gameIconOptions)
                .a(imageView);
    }

    public static void setMusicIcon(ImageView imageView, Bitmap bitmap) {
        // A null bitmap shows the default music icon instead of a circle crop.
        if (bitmap == null) {
            imageView.setImageResource(R.drawable.default_music);//默认图标
        } else {
            int iconSize = (int) imageView.getContext().getResources().getDimension(R.dimen.music_icon);
            Bitmap circleBitmap = ImageUtils.toCircleBitmap(bitmap, iconSize);
            imageView.setImageBitmap(circleBitmap);
        }
    }

    public static void loadGameIcon(ImageView imageView, String img) {
        GlideApp.with(imageView)
                .a_5(img)
                .a(gameIconOptions)
                .a(imageView);
    }

    public static void setAspectRatio(SquaredImageView imageView, int height, int width) {
        // A zero side would give no usable ratio, so the old ratio is kept.
        if (height == 0 || width == 0) {
            //无意义尺寸
            return;
        }
        imageView.setAspectRatio(height, width);
    }
}
