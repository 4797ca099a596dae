/*
 * Turns a File into a Uri that can be handed to another app. When the enabled flag is set and the
 * device runs API 24 or later, it is a FileProvider content URI under the given authority;
 * otherwise it is a plain file URI. The two permission methods act only in that same FileProvider
 * case. Callers build the Uri first, then add the grant flags to the intent and grant both
 * permissions with the same helper.
 */
package app.file;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.List;

public class FileUriHelper {
    private Context context;

    private String authority;

    private boolean enabled = true;

    public FileUriHelper(Context context, String authority) {
        this.context = context.getApplicationContext();
        this.authority = authority;
    }

    /**
     * Shared gate for all three public methods, so the Uri scheme and the permission grants always
     * agree.
     */
    private boolean shouldUseFileProvider() {
        return enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public Uri getUriForFile(File file) {
        if (shouldUseFileProvider()) {
            return FileProvider.getUriForFile(context, authority, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public void addPermissionFlags(Intent intent) {
        if (!shouldUseFileProvider()) {
            return;
        }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /**
     * Grants read and write access to each package whose activity resolves the intent with
     * MATCH_DEFAULT_ONLY. An empty result list grants nothing.
     */
    public void grantUriToPackages(Intent intent, Uri uri) {
        if (!shouldUseFileProvider()) {
            return;
        }

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
