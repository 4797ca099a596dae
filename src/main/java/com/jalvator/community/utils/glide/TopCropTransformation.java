/*
 * Stateless bitmap transformation that passes the pool, the source bitmap and the target size to
 * CropUtils.topCrop and returns its result. Every instance equals every other, and all share one
 * hash and one disk cache key derived from the fixed ID. Glide therefore treats them as the same
 * transformation when it reuses cached results.
 */
package com.jalvator.community.utils.glide;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class TopCropTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    private static final String ID;
    private static final byte[] ID_BYTES;

    static {
        ID = "com.jalvator.community.utils.glide.TopCrop";
        ID_BYTES = ID.getBytes(com.bumptech.glide.load.Key.CHARSET);
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return CropUtils.topCrop(
                pool,
                toTransform,
                outWidth,
                outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TopCropTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }


}
