/*
 * Static helpers for screen metrics. Width and height in pixels come from the default display's
 * metrics. Conversion from dp to pixels uses the resource display metrics. The status bar height
 * comes from an internal resource id read through reflection.
 */
package app.util2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class DisplayUtils {

    private static final String TAG = "DisplayUtils";

    public static int getScreenWidth(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    /**
     * Returns 0 when the reflected class, field or resource lookup fails; the error is logged
     * rather than thrown.
     */
    public static int getStatusBarHeight(Context context) {

        int statusBarHeight = 0;

        try {

            // Reads the internal status bar dimension resource id via reflection.
            Class<?> c = Class.forName("com.android.internal.R$dimen");

            Object obj = c.newInstance();

            Field field = c.getField("status_bar_height");

            // The field holds a resource id, which is turned into a string and parsed back to an
            // int before being resolved to pixels.
            int x = Integer.parseInt(field.get(obj).toString());

            statusBarHeight = context.getResources().getDimensionPixelSize(x);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return statusBarHeight;
    }

    public static int getScreenHeight(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // The float result is truncated toward zero, so 1.5dp at density 1.0 gives 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


}
