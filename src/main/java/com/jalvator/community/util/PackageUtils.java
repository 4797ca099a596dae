/*
 * Checks whether another app is installed and brings it up. launchApp first tries to move a
 * running task of that package to the front. It falls back to the package's launch intent when no
 * task is moved. A foreground check decides whether a task move is tried at all.
 */
package com.jalvator.community.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.util2.Logger;

import java.util.List;

public class PackageUtils {
    private static final String TAG = PackageUtils.class.getSimpleName();

    /**
     * Null or empty names give false; otherwise installed means the package manager can resolve
     * the package's application info.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            Logger.info(TAG, "packageName installed");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn(TAG, "packageName uninstall");
            return false;
        }
    }

    public static void launchApp(Context context, String packageName) {
        if (!isPackageInstalled(context, packageName)) {
            return;
        }

        // A target already in the foreground gets false here and so is started through its launch
        // intent.
        if (bringTaskToFront(context, packageName)) {
            return;
        }

        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // A package with no launcher activity has no launch intent, so nothing is started.
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());
        }
    }

    /**
     * Compares foreground process names with the package, so only a process named exactly like the
     * package counts.
     */
    private static boolean isAppInForeground(Context context, String packageName) {
        boolean isActive = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : activityManager.getRunningAppProcesses()) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Logger.info(TAG, "appProcessInfo.processName = " + appProcessInfo.processName);
                if (appProcessInfo.processName.equals(packageName)) {
                    isActive = true;
                    break;
                }
            }
        }
        return isActive;
    }

    private static boolean bringTaskToFront(Context context, String packageName) {
        if (!isAppInForeground(context, packageName)) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Looks at no more than 100 tasks and moves the first whose top activity belongs to
            // the package.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo taskInfo : runningTasks) {
                Logger.info(TAG, "taskInfo.topActivity.getPackageName() = " + taskInfo.topActivity.getPackageName());
                if (taskInfo.topActivity.getPackageName().equals(packageName)) {
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                    Logger.info(TAG, "moveTaskToFront " + taskInfo.topActivity.getPackageName());
                    return true;
                }
            }
        }
        return false;
    }
}
