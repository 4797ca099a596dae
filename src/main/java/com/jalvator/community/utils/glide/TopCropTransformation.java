package com.jalvator.community.utils.glide;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class TopCropTransformation extends com.bumptech.glide.load.d.a.e_2 {

    private static final String ID;
    private static final byte[] ID_BYTES;

    static {
        ID = "com.jalvator.community.utils.glide.TopCrop";
        ID_BYTES = ID.getBytes(com.bumptech.glide.load.Key.a);
    }

    @Override
    protected Bitmap a(com.bumptech.glide.load.b.a.e_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        return CropUtils.topCrop(
                pool,
                toTransform,
                outWidth,
                outHeight);
    }

    /**
     * All instances count as equal because the crop takes no parameters; the hash and cache key
     * come from the fixed ID for the same reason.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TopCropTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    /**
     * Writes the ID bytes into the cache key, so results cached under this transformation stay
     * apart from other crops.
     */
    @Override
    public void a(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }


}
