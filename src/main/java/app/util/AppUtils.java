/*
 * Static helpers for app-level tasks: reading the version code, initialising a
 * manufacturer-specific clipboard class by reflection, and resetting resource configuration. They
 * also open the system app-details screen, start the package installer on an APK, and look up a
 * process name by pid. installApk passes the file through FileUriHelper with the authority
 * "<package>.provider", so that authority has to match a FileProvider the app declares.
 */
package app.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import app.file.FileUriHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils {
    private final static String TAG = "AppManager";

    /**
     * Returns 1 when the app's own package cannot be found, after logging the error.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return 1;
    }

    /**
     * Every failure, including the class being absent, is caught and ignored, so on other devices
     * this does nothing.
     */
    public static void initSamsungClipboard(Context context) {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer != null && manufacturer.toLowerCase().contains("samsung")) {
                Method m = Class.forName("android.sec.clipboard.ClipboardUIManager").getDeclaredMethod("getInstance", new Class[]{Context.class});
                m.setAccessible(true);
                m.invoke(null, context.getApplicationContext());
            }
        } catch (Exception ex) {
        }
    }

    @SuppressWarnings("deprecation")
    public static void resetConfiguration(Context context) {
        Resources resources = context.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        // No new context is handed back to the caller, so the current resources are updated in
        // place on every API level.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void openAppSettings(Context context) {
        // The app-details screen expects a "package:<name>" URI. FLAG_ACTIVITY_NEW_TASK lets this
        // start from a context that is not an activity.
        Uri uri = Uri.parse(String.format("package:%s", context.getPackageName()));
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void installApk(Context context, File file) {
        // Uses the package name plus ".provider" as the FileProvider authority.
        FileUriHelper fileHelper = new FileUriHelper(context, context.getPackageName() + ".provider");
        installApk(context, file, fileHelper);
    }

    public static void installApk(Context context, File file, FileUriHelper fileHelper) {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri;
        // Below API 24 a file URI is used directly and no grants are added. From API 24 on, the
        // helper supplies a content URI together with the grant flags and per-package grants.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            uri = fileHelper.getUriForFile(file);
            fileHelper.addPermissionFlags(intent);
            fileHelper.grantUriToPackages(intent, uri);
        }

        // The MIME type is looked up through the content resolver for whichever Uri was chosen.
        intent.setDataAndType(uri, context.getContentResolver().getType(uri));
        context.startActivity(intent);
    }

    /**
     * Scans the running processes in order and returns null when no entry has the given pid.
     */
    public static String getProcessName(Context context, int processId) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        for (RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.pid == processId) {
                return processInfo.processName;
            }
        }

        return null;
    }
}
