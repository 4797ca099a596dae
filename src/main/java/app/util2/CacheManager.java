/*
 * Lazily created singleton that resolves the app's cache directories for internal and external
 * storage. Each Cache starts from the platform cache directory, takes its parent as rootDir, and
 * creates "images" and "files" folders beside it under rootDir. getDir picks the internal or
 * external Cache by type, then returns the folder for the requested kind. For any kind it does not
 * recognise, getDir returns the cache directory itself. External resolution falls back to internal
 * storage when media is not mounted or has no cache directory.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheManager {

    private static CacheManager instance;

    private Cache internalCache;

    private Cache externalCache;

    private CacheManager(Context context) {
        internalCache = new Cache(context, Cache.INTERNAL);
        externalCache = new Cache(context, Cache.EXTERNAL);
    }

    /**
     * The first caller's context builds both caches; later calls ignore their argument and return
     * the same instance.
     */
    public static CacheManager getInstance(Context context) {
        if (instance == null)
            instance = new CacheManager(context);
        return instance;
    }

    public File getDir(int cacheType, int dirType) {
        Cache cache;
        // Any cacheType other than INTERNAL (1), not just EXTERNAL (2), selects the external
        // cache.
        if (cacheType == Cache.INTERNAL) {
            cache = internalCache;
        } else {
            cache = externalCache;
        }

        File dir = null;

        switch (dirType) {

            case Cache.IMAGES:
                dir = cache.imagesDir;
                break;

            case Cache.ROOT:
                dir = cache.rootDir;
                break;

            case Cache.FILES:
                dir = cache.filesDir;
                break;

            // Any dirType other than ROOT, IMAGES or FILES, for example 2, yields cacheDir.
            default:
                dir = cache.cacheDir;
                break;

        }

        return dir;
    }

    private class Cache {

        static final int ROOT = 1;
        static final int IMAGES = 3;
        static final int FILES = 4;

        static final int INTERNAL = 1;
        static final int EXTERNAL = 2;

        File rootDir;
        File cacheDir;
        File imagesDir;
        File filesDir;


        Cache(Context ctx, int cacheType) {

            // The application context is used rather than the one passed in, and backToInternal is
            // true, so this path is never null.
            String cachePath =  resolveCacheDir(ctx.getApplicationContext(), cacheType, true);

            cacheDir = new File(cachePath);

            rootDir = cacheDir.getParentFile();

            imagesDir = new File(rootDir.getAbsolutePath() + "/images");

            imagesDir.mkdirs();

            filesDir = new File(rootDir.getAbsolutePath() + "/files");

            filesDir.mkdirs();

        }

        /**
         * With backToInternal false, unavailable external storage yields null instead of the
         * internal path.
         */
        private String resolveCacheDir(Context context, int externalOrInternal, boolean backToInternal) {

            if (externalOrInternal == EXTERNAL) {

                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        && context.getExternalCacheDir() != null) {
                    return context.getExternalCacheDir().getPath();
                } else {
                    if (backToInternal) {
                        return context.getCacheDir().getPath();
                    } else {
                        return null;
                    }
                }

            } else {
                return context.getCacheDir().getPath();
            }

        }

    }

}
