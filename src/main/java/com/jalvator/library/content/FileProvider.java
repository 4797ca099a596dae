/*
 * Turns files into Uris that other apps can use and adds the matching permissions to intents. When
 * the strict flag is on and the device runs Android N or later, it hands out content Uris from the
 * support FileProvider under the given authority. Otherwise it returns plain file Uris, and both
 * grant methods return without changing anything. Only the application context is kept.
 */
package com.jalvator.library.content;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.NonNull;

import java.io.File;
import java.util.List;

public class FileProvider {

    private boolean strictMode = true;
    private Context context;
    private String authorities;

    public FileProvider(@NonNull Context context, @NonNull String authorities) {
        this.context = context.getApplicationContext();
        this.authorities = authorities;
    }

    @NonNull
    public String getAuthorities() {
        return authorities;
    }

    /**
     * Turning it off on Android N or later replaces the process-wide VM policy with a
     * default-built one. That policy has no checks enabled, so file Uris can be passed to other
     * apps without a StrictMode failure.
     */
    public void enableStrictMode(boolean open) {
        strictMode = open;
        if (!open && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    private boolean useContentUri() {
        return strictMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    @NonNull
    public Uri getUri(@NonNull File file) {
        if (useContentUri()) {
            // The authority must match a provider declared for the app, and the file must lie
            // under that provider's configured paths, or the support library throws.
            return android.support.v4.content.FileProvider.getUriForFile(context, authorities, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public void grantUriPermission(@NonNull Intent intent) {
        if (!useContentUri()){
            return;
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

    }

    public void grantUriPermission(@NonNull Intent intent, @NonNull Uri uri) {
        if (!useContentUri()){
            return;
        }
        // Each activity that can handle the intent is granted read and write on the Uri by its
        // package name.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

    }


}
