/*
 * Loads URLs into ImageViews through the generated GlideApp, each method picking its own
 * placeholders and transforms. initOptions builds three shared RequestOptions from dimension
 * resources and also initialises ImageViewAttrAdapter. It must run before loadRoundedImage,
 * loadTopicImage, loadGameIcon or loadLargeGameIcon, because they apply static fields that are
 * null until then. setMusicIcon crops a given bitmap to a circle without Glide, and setAspectRatio
 * forwards only nonzero sizes.
 */
package com.jalvator.community.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvator.community.binding.ImageViewAttrAdapter;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.community.utils.glide.TopCropTransformation;
import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.tool.R;

import app.util2.ImageUtils;

public class ImageLoader {
    private static RequestOptions topicImageOptions;
    private static RequestOptions gameIconOptions;
    private static RequestOptions roundedOptions;
    /**
     * Shared by every options object built here: the top crop only by topic images, and the centre
     * crop by rounded images and game icons.
     */
    private static BitmapTransformation customLoader = new TopCropTransformation();
    private static BitmapTransformation stockLoader = new CenterCrop();

    public static void initOptions(Context context) {
        // getDimension returns pixels as a float, and the cast truncates, so 8.75px becomes an 8px
        // radius.
        int radius = (int) context.getResources().getDimension(R.dimen.topic_image_radius);
        RoundedCorners roundedTransformation = new RoundedCorners(radius);

        // Transforms run in array order: the bitmap is cropped to the target size first, then its
        // corners are rounded, so the rounding matches the final shape.
        topicImageOptions = new RequestOptions()
                .transform(new Transformation[]{customLoader, roundedTransformation});

        roundedOptions = new RequestOptions()
                .transform(new Transformation[]{stockLoader, roundedTransformation});

        // Game icons use their own, larger radius; loadGameIcon and loadLargeGameIcon both apply
        // these same options.
        int largeRadius = (int) context.getResources().getDimension(R.dimen.change_game_large_icon_radius);
        RoundedCorners largeTransformation = new RoundedCorners(largeRadius);

        gameIconOptions = new RequestOptions()
                .transform(new Transformation[]{stockLoader, largeTransformation});

        // the binding adapters' options are prepared at the same start
        ImageViewAttrAdapter.init(context);
    }

    public static void loadImage(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .placeholder(R.drawable.default_icon)//加载中
                .error(R.drawable.default_icon)//加载异常
                .dontAnimate()//只显示第一帧图片
                .into(imageView);
    }

    public static void loadRoundedImage(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .placeholder(R.drawable.corners_image_loading)//加载中
                .error(R.drawable.corners_image_loading)//异常
                .apply(roundedOptions)
                .into(imageView);
    }

    public static void loadTopicImage(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .placeholder(R.drawable.corners_image_loading)//加载中
                .error(R.drawable.corners_image_loading)//异常
                .apply(topicImageOptions)
                .into(imageView);
    }

    /**
     * dontTransform clears every transformation, including the one Glide would pick from the
     * view's scaleType, so the bitmap is decoded untouched.
     */
    public static void loadImageBare(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .dontTransform()
                .into(imageView);
    }

    /**
     * The override takes the view's current width and height, which are 0 until layout, so this is
     * meant for views already measured.
     */
    public static void loadImageResized(ImageView imageView, String urlImage) {
        GlideApp.with(imageView)
                .load(urlImage)  // LOAD IMAGE
                .override(imageView.getWidth(), imageView.getHeight())
                .fitCenter()//整张适应
                .into(imageView);
    }

    public static void loadImageScaled(ImageView imageView, String urlImage) {
        GlideApp.with(imageView)
                .load(urlImage)  // LOAD IMAGE
                .fitCenter()//整张适应
                .into(imageView);
    }

    public static void loadLargeGameIcon(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .apply(gameIconOptions)
                .into(imageView);
    }

    public static void setMusicIcon(ImageView imageView, Bitmap bitmap) {
        // No bitmap falls back to the default_music drawable.
        if (bitmap == null) {
            imageView.setImageResource(R.drawable.default_music);//默认图标
        } else {
            // The circle's size comes from the music_icon dimension, truncated to whole pixels.
            int iconSize = (int) imageView.getContext().getResources().getDimension(R.dimen.music_icon);
            Bitmap circleBitmap = ImageUtils.toCircleBitmap(bitmap, iconSize);
            imageView.setImageBitmap(circleBitmap);
        }
    }

    public static void loadGameIcon(ImageView imageView, String img) {
        GlideApp.with(imageView)
                .load(img)
                .apply(gameIconOptions)
                .into(imageView);
    }

    public static void setAspectRatio(SquaredImageView imageView, int height, int width) {
        // If either side is 0 the ratio is meaningless, so the view is left as it is; otherwise
        // height and width pass on in that order.
        if (height == 0 || width == 0) {
            //无意义尺寸
            return;
        }
        imageView.setAspectRatio(height, width);
    }
}
