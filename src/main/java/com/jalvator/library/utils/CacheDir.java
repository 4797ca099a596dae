/*
 * Resolves one set of app storage directories for internal storage and one for external storage,
 * once, behind a singleton. Each set has a cache directory plus sibling "images" and "files"
 * folders under the cache directory's parent. getCacheDir picks one folder by its type and
 * directory constants.
 */
package com.jalvator.library.utils;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;

public class CacheDir {

    public static final int TYPE_INTERNAL = 1;
    public static final int TYPE_EXTERNAL = 2;

    public static final int DIR_ROOT = 1;
    public static final int DIR_CACHE = 2;
    public static final int DIR_IMAGE = 3;
    public static final int DIR_FILES = 4;

    private static CacheDir cacheDir;

    /**
     * The first call's context builds the instance, and contexts passed on later calls are
     * ignored. The no-argument overload returns null until this method has run once.
     */
    public static CacheDir getInstance(@NonNull Context context) {
        if (cacheDir == null) {
            cacheDir = new CacheDir(context);
        }
        return cacheDir;
    }

    public static CacheDir getInstance() {
        return cacheDir;
    }

    private Cache internalCache;
    private Cache externalCache;

    private CacheDir(@NonNull Context context) {
        internalCache = new Cache(context, TYPE_INTERNAL);
        externalCache = new Cache(context, TYPE_EXTERNAL);

    }

    @NonNull
    public File getCacheDir(int type, int dir) {
        // Any type other than TYPE_INTERNAL selects the external set, not only TYPE_EXTERNAL.
        Cache cache = type == TYPE_INTERNAL ? internalCache : externalCache;
        File resultFile;
        switch (dir) {
            case DIR_ROOT:
                resultFile = cache.root;
                break;
            // Because default sits directly above DIR_CACHE, unknown dir values fall through to
            // the cache directory.
            default:
            case DIR_CACHE:
                resultFile = cache.cache;
                break;
            case DIR_IMAGE:
                resultFile = cache.image;
                break;
            case DIR_FILES:
                resultFile = cache.files;
                break;
        }
        return resultFile;
    }


    private class Cache {
        File root;
        File cache;
        File image;
        File files;

        Cache(@NonNull Context context, int type) {
            // isTry is true here, so the path is never null. An external request that cannot be
            // served falls back to the internal cache path.
            String cachePath = getDiskCacheDir(context.getApplicationContext(), type, true);
            cache = new File(cachePath);
            // root is the parent of the cache directory, so images and files sit beside it:
            // ".../cache" gives ".../images" and ".../files". mkdirs creates both folders when the
            // instance is built.
            root = cache.getParentFile();
            image = new File(root.getAbsolutePath() + "/images");
            image.mkdirs();
            files = new File(root.getAbsolutePath() + "/files");
            files.mkdirs();
        }

        private @Nullable
        String getDiskCacheDir(@NonNull Context context, int type, boolean isTry) {
            String cachePath;
            if (type == TYPE_EXTERNAL) {
                // External storage is used only when the state is MEDIA_MOUNTED and
                // getExternalCacheDir returns non-null. Otherwise isTry decides between the
                // internal cache path and null.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    File externalCacheDir = context.getExternalCacheDir();
                    if (externalCacheDir != null) {
                        cachePath = externalCacheDir.getPath();
                    } else {
                        if (isTry) {
                            cachePath = context.getCacheDir().getPath();
                        } else {
                            return null;
                        }
                    }
                } else {
                    if (isTry) {
                        cachePath = context.getCacheDir().getPath();
                    } else {
                        return null;
                    }
                }
            } else {
                cachePath = context.getCacheDir().getPath();
            }
            return cachePath;
        }
    }
}
