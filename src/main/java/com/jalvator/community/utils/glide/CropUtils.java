/*
 * Glide bitmap helper that fills a target size but keeps the top of the image, drawing into a
 * bitmap taken from Glide's pool.
 */
package com.jalvator.community.utils.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 裁剪工具
 */
final class CropUtils {

    /**
     * Scales the image to fill width x height and keeps its top part (a centre crop that
     * starts at the top edge).
     */
    static Bitmap topCrop(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        // When the sizes already match, the input comes back as is and no pooled bitmap is used.
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        float scale;
        float dx = 0;
        // Compares the aspect ratios by cross-multiplying instead of dividing; this is true when
        // the source is wider than the target.
        if (inBitmap.getWidth() * height > width * inBitmap.getHeight()) {
            scale = (float) height / (float) inBitmap.getHeight();
            // This is a negative offset that centres the extra width. For example, 400x200 into
            // 100x100 gives scale 0.5, a scaled width of 200 and dx -50; the cast below turns
            // -49.5 into -49.
            dx = (width - inBitmap.getWidth() * scale) * 0.5f;
        } else {
            // For a taller source, the image is scaled to the width with no vertical shift, so
            // only the bottom is cut off.
            scale = (float) width / (float) inBitmap.getWidth();
        }
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((int) (dx + 0.5f), 0);

        Bitmap.Config config = inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        TransformationUtils.setAlpha(inBitmap, result);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(inBitmap, m, new Paint(TransformationUtils.PAINT_FLAGS));
        canvas.setBitmap(null);
        return result;
    }
}
