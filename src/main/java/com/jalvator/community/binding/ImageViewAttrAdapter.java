/*
 * Loads image URLs, local paths and bitmaps into ImageViews through Glide, each method choosing
 * its own placeholders and crop-and-round transformation. The rounded request options live in
 * static fields that init builds from dimension resources, so init must run before
 * setImagePortrait, setImage or setAppIcon use them. The remaining methods adjust an image view's
 * aspect ratio or top margin.
 */
package com.jalvator.community.binding;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvator.community.R;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.community.utils.glide.TopCropTransformation;
import com.jalvator.library.widget.SquaredImageView;

import app.util2.ImageUtils;

public class ImageViewAttrAdapter {
    private static final String TAG = ImageViewAttrAdapter.class.getSimpleName();

    /**
     * These shared options are built by init and stay null until it runs.
     */
    private static RequestOptions portOption;

    private static RequestOptions landOption;

    private static RequestOptions appIconOption;

    /**
     * Both crops are shared by all requests. init pairs each with rounded corners and crops first,
     * so the corners are cut from the already-cropped image.
     */
    private static BitmapTransformation topCrop = new TopCropTransformation();

    private static BitmapTransformation centerCrop = new CenterCrop();

    public static void init(Context context) {
        // The dimension is in pixels, and the cast truncates it, so 6.75 becomes 6.
        int radius = (int) context.getResources().getDimension(R.dimen.topic_image_radius);
        BitmapTransformation roundedCorners = new RoundedCorners(radius);
        portOption = new RequestOptions().transform(topCrop, roundedCorners);
        landOption = new RequestOptions().transform(centerCrop, roundedCorners);
        int radiusAppIcon = (int) context.getResources().getDimension(R.dimen.change_game_material_radius);
        BitmapTransformation roundedAppIcon = new RoundedCorners(radiusAppIcon);
        appIconOption = new RequestOptions().transform(centerCrop, roundedAppIcon);
    }

    /**
     * Avatar style: the image is circle-cropped, and default_icon shows while loading and on
     * failure.
     */
    @BindingAdapter("icon")
    public static void setIcon(final ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .placeholder(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .circleCrop()
                .into(imageView);
    }

    /**
     * This is not a binding adapter, so callers invoke it directly. The top crop keeps the upper
     * part of tall images.
     */
    public static void setImagePortrait(final ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .placeholder(R.drawable.corners_image_loading)
                .error(R.drawable.corners_image_loading)
                .apply(portOption)
                .into(imageView);
    }

    @BindingAdapter("url")
    public static void setImage(final ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .placeholder(R.drawable.corners_image_loading)
                .error(R.drawable.corners_image_loading)
                .apply(landOption)
                .into(imageView);
    }

    @BindingAdapter("image")
    public static void setLocalImage(final ImageView imageView, String path) {
        GlideApp.with(imageView)
                .load(path)
                .centerCrop()
                .into(imageView);
    }

    @BindingAdapter("material")
    public static void setMaterialImage(final ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .fitCenter()
                .into(imageView);
    }

    @BindingAdapter("soundCover")
    public static void setSoundPicture(ImageView imageView, Bitmap cover) {
        // A null cover shows default_music; otherwise ImageUtils makes the bitmap circular before
        // it is displayed.
        if (cover == null)
            imageView.setImageResource(R.drawable.default_music);
        else
            imageView.setImageBitmap(ImageUtils.toCircleBitmap(cover));
    }

    @BindingAdapter("appIcon")
    public static void setAppIcon(ImageView view, String url) {
        GlideApp.with(view)
                .load(url)
                .apply(appIconOption)
                .into(view);
    }

    @BindingAdapter("appIconSmall")
    public static void setAppIconSmall(ImageView view, String url) {
        // Unlike setAppIcon, this builds its options on every call, using the smaller
        // change_game_icon_radius.
        Resources resources = view.getContext().getResources();
        int radius = (int) resources.getDimension(R.dimen.change_game_icon_radius);
        BitmapTransformation roundedCorners = new RoundedCorners(radius);
        RequestOptions option = new RequestOptions().transform(centerCrop, roundedCorners);
        GlideApp.with(view)
                .load(url)
                .apply(option)
                .into(view);
    }

    @BindingAdapter({"aspectX", "aspectY"})
    public static void resetSize(SquaredImageView imageView, int x, int y) {
        // A zero on either side leaves the current aspect as it is.
        if (x == 0 || y == 0)
            return;
        imageView.resetAspect(x, y);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setMarginTop(ImageView view, float margin) {
        // Zero is skipped, so binding 0 cannot clear a margin set earlier. The float is truncated,
        // so 8.7 becomes 8.
        if (margin == 0)
            return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only these three LayoutParams types receive the margin; with any other parent the value
        // is ignored.
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
            layoutParams.topMargin = (int) margin;
        } else if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            layoutParams.topMargin = (int) margin;
        } else if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.topMargin = (int) margin;
        }
    }

    @BindingAdapter("originalImage")
    public static void setOriginalImage(ImageView imageView, String path) {
        // The full image is fitted inside the view, without cropping.
        GlideApp.with(imageView)
                .load(path)
                .fitCenter()
                .into(imageView);
    }
}
