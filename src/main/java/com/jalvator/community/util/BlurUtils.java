/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur into a new bitmap of the same size,
 * converting the input to ARGB_8888 first when needed.
 */
package com.jalvator.community.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtils {

    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        // Uses the maximum radius, 25, and leaves the input bitmap to the caller.
        return blurBitmap(context, bitmap, 25f, false);
    }

    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, boolean recycle) {
        Bitmap bmp = bitmap;
        // The U8_4 blur element works on four bytes per pixel, so other configs are copied to
        // ARGB_8888.
        if(bmp.getConfig() != Bitmap.Config.ARGB_8888) {
            bmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
        }

        Bitmap blurredBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(context);

        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript,
                Element.U8_4(renderScript));
        Allocation blurInput = Allocation.createFromBitmap(renderScript, bmp);
        Allocation blurOutput = Allocation.createFromBitmap(renderScript, blurredBitmap);

        blurScript.setRadius(radius); // radius must be 0 < r <= 25
        blurScript.setInput(blurInput);
        blurScript.forEach(blurOutput);

        blurOutput.copyTo(blurredBitmap);

        if(recycle) {
            // Only the passed bitmap is recycled; the result is always a separate bitmap.
            bitmap.recycle();
        }
        renderScript.destroy();

        return blurredBitmap;
    }
}
