/*
 * Keeps downloaded streams on disk in a size-limited LRU cache in a "video" folder under app
 * storage, keyed by the lowercase MD5 hex of each URL. put copies a stream into the entry's single
 * value slot and commits only when the copy reports success. contains opens a snapshot and checks
 * for a nonzero length. getFile only builds the path of that slot's file. Every public method
 * dereferences cache, which stays null when opening throws.
 */
package com.jalvator.community.cache;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import app.util.AppUtils;
import app.util2.FileSystemUtils;
import app.util2.StringEncrypt;

import com.jalvator.community.ui.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskCache {

    /**
     * 1024 * 1024 * 300 = 314,572,800 bytes (300 MiB); the int product fits below
     * Integer.MAX_VALUE before widening to long.
     */
    private static final long MAX_SIZE = 1024 * 1024 * 300;
    private DiskLruCache cache;

    public DiskCache(Context context) {
        File cacheDir = getVideoCacheDir();
        try {
            // Using the app version code as the cache version makes DiskLruCache drop existing
            // entries when the version changes; each entry holds one value, read and written at
            // index 0.
            cache = DiskLruCache.open(cacheDir, AppUtils.getVersionCode(context), 1, MAX_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * DiskLruCache accepts only keys of lowercase letters, digits, '_' and '-' up to 120 chars,
     * and a 32-char lowercase hex digest meets that for any URL.
     */
    private String md5Key(String origKey) {
        return StringEncrypt.hash(origKey, "MD5", StringEncrypt.Case.LOWER);
    }

    public void put(String url, InputStream stream) {
        try {
            String key = md5Key(url);
            // edit returns null while another edit of the same key is open, and then the stream is
            // left unread.
            DiskLruCache.Editor editor = cache.edit(key);
            if (editor != null) {
                OutputStream output = editor.newOutputStream(0);
                boolean write = FileSystemUtils.copyStream(stream, output);
                if (write) {
                    editor.commit();
                } else {
                    editor.abort();
                }
                // Flushing after both commit and abort writes the journal record out at once.
                cache.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public File getFile(String url) {
        String key = md5Key(url);
        // Resolves to "<cache dir>/<md5>.0", the name DiskLruCache gives a committed value; the
        // file need not exist, so callers check contains first.
        return getCacheFile(key, 0);
    }

    public boolean contains(String url) {
        String key = md5Key(url);
        try (DiskLruCache.Snapshot snapshot = cache.get(key)) {
            if (snapshot == null) {
                return false;
            }
            // A zero-length value counts as absent, just like a missing entry.
            long size = snapshot.getLength(0);
            return size > 0;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private File getVideoCacheDir() {
        File videoCacheDir = BaseApplication.storage.getDir(2, 2);
        return new File(videoCacheDir, "video");
    }

    private File getCacheFile(String key, int index) {
        return new File(cache.getDirectory(), key + "." + index);
    }
}
