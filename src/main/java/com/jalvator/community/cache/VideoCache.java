/*
 * Stores downloaded videos on disk in a DiskLruCache of up to 300 MB, keyed by the MD5 hash of
 * their URL. save streams data into an entry, exists checks that a non-empty entry is present, and
 * get returns the path of the file holding that entry's data.
 */
package com.jalvator.community.cache;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.library.utils.FileSystemUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.AppUtils;
import app.util2.StringEncrypt;

public class VideoCache {

    private static final int maxSize = 300 * 1024 * 1024;

    private DiskLruCache diskLruCache;

    public VideoCache(Context context) {
        File dir = getCacheDir();
        try {
            int appVersion = AppUtils.getVersionCode(context);
            // The app version code serves as the cache version, so entries written under another
            // version are discarded. Each entry holds one value. If opening fails, the field stays
            // null.
            diskLruCache = DiskLruCache.open(dir, appVersion, 1, maxSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void save(String url, InputStream inputStream) {
        try {
            // edit returns null while the entry is already being edited, and then nothing is
            // written.
            DiskLruCache.Editor editor = diskLruCache.edit(getKey(url));
            if (editor != null) {
                OutputStream outputStream = editor.newOutputStream(0);
                // The entry is committed only after a full copy; on failure, abort discards the
                // partial file. flush then writes the journal.
                if (FileSystemUtils.saveFile(inputStream, outputStream))
                    editor.commit();
                else
                    editor.abort();
                diskLruCache.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public File get(String url) {
        String key = getKey(url);
        // The path is returned without checking that the file exists, so callers should check
        // exists first.
        return getCleanFile(key, 0);
    }

    public boolean exists(String url) {
        String key = getKey(url);
        try {
            DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
            if (snapshot == null)
                return false;
            try {
                // A zero-length entry counts as missing. The snapshot holds open streams, so it is
                // closed either way.
                return snapshot.getLength(0) > 0;
            } finally {
                if (snapshot != null)
                    snapshot.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private File getCacheDir() {
        File dir = BaseApplication.storage.getDir(2, 2);
        return new File(dir, "video");
    }

    private String getKey(String url) {
        // A lowercase MD5 hex string gives a fixed-length key that fits DiskLruCache's key rules.
        return StringEncrypt.hash(url, "MD5", StringEncrypt.Case.LOWER);
    }

    private File getCleanFile(String key, int index) {
        // Follows DiskLruCache's naming for a committed value file, key.index, inside the cache
        // directory.
        return new File(diskLruCache.getDirectory(), key + "." + index);
    }
}
