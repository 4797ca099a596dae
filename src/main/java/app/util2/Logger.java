/*
 * Wraps android.util.Log behind one process-wide switch: info, warn and debug log only while it is
 * on, but error always logs. The overloads without a tag use this class's own tag.
 */
package app.util2;

import android.util.Log;

public class Logger {

    private static final String TAG = "Logger";
    /**
     * Static and starts true, so one setEnabled call changes logging for every caller.
     */
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void warn(String tag, String msg, Throwable error) {
        if (enabled) {
            Log.w(tag, msg, error);
        }
    }

    public static void warn(String tag, Throwable error) {
        if (enabled) {
            Log.w(tag, error);
        }
    }

    /**
     * Errors ignore the enabled flag.
     */
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

}
