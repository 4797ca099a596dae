/*
 * Asks the system AppOpsManager whether an app op is allowed for the calling uid and this app's
 * package. Any exception is logged and reported as MODE_DEFAULT.
 */
package com.jalvator.library.app;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import app.util2.Logger;

public class OpsManager {

    private static final String TAG = OpsManager.class.getSimpleName();

    /**
     * These values match the AppOpsManager mode constants, so results can be compared with either
     * set.
     */
    public static final int MODE_ALLOWED = 0;
    public static final int MODE_IGNORED = 1;
    public static final int MODE_ERRORED = 2;
    public static final int MODE_DEFAULT = 3;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static int checkOp(@NonNull Context context, String op) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return manager.checkOp(op, Binder.getCallingUid(), context.getPackageName());
        } catch (Exception e) {
            Logger.warn(TAG, e);
            return MODE_DEFAULT;
        }
    }
}
