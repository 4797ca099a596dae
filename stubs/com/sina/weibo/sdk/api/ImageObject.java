/*
 * Stand-in for the Weibo 4.x SDK's com.sina.weibo.sdk.api.ImageObject (not served here): an image
 * shared by path or by its bytes.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageObject extends BaseMediaObject {
    public String imagePath;
    public byte[] imageData;

    public final void setImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }
}
