/*
 * Queries the Android MediaStore for images, videos and audio, and turns each cursor row into a
 * Photo. Rows whose file is no longer on disk are skipped. Each query reads its filters from an
 * optional Bundle and builds a selection from "column=?" pieces with matching argument strings. It
 * asks for DATE_ADDED descending, so results come newest first. loadMedia and loadAudio wrap
 * AllMediaSource or AudioFolderSource in an Observable. That Observable runs the query on the io
 * scheduler and delivers the folder list to a PhotosResultCallback on the main thread.
 */
package com.jalvator.photopicker;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import app.util2.FileSystemUtils;

import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.util.MediaUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreHelper {

    /**
     * 返回的是所有图片
     *
     * @param activity activity
     * @return list
     */
    static List<Photo> queryImages(Activity activity, Bundle args) {
        List<Photo> photos = new ArrayList<>();
        List<String> selections = new ArrayList<>();
        List<String> selectionArgs = new ArrayList<>();
        boolean showGif = false;
        boolean showJpeg = true;
        boolean showPng = true;
        boolean showWebp = false;
        // With a null Bundle the defaults apply: JPEG and PNG on, GIF and WebP off.
        if (args != null) {
            showGif = args.getBoolean("showGif", false);
            showJpeg = args.getBoolean("showJpeg", true);
            showPng = args.getBoolean("showPng", true);
            showWebp = args.getBoolean("showWebp", false);
        }
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE
        };
        // Each enabled type adds one clause and one argument at the same position, so the two
        // lists stay aligned. Example: showGif true with the other defaults gives "mime_type=? OR
        // mime_type=? OR mime_type=?" with image/jpeg, image/png and image/gif.
        if (showJpeg) {
            selections.add(MediaStore.Images.Media.MIME_TYPE + "=?");
            selectionArgs.add("image/jpeg");
        }
        if (showPng) {
            selections.add(MediaStore.Images.Media.MIME_TYPE + "=?");
            selectionArgs.add("image/png");
        }
        if (showGif) {
            selections.add(MediaStore.Images.Media.MIME_TYPE + "=?");
            selectionArgs.add("image/gif");
        }
        if (showWebp) {
            selections.add(MediaStore.Images.Media.MIME_TYPE + "=?");
            selectionArgs.add("image/webp");
        }
        // If every type is turned off, the list is empty and joinWithOr throws
        // IndexOutOfBoundsException, which AllMediaSource's catch turns into onError.
        String selection = joinWithOr(selections);
        String[] selectionArgsArray = toStringArray(selectionArgs);
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection, selectionArgsArray,
                MediaStore.Images.Media.DATE_ADDED + " DESC");

        // query can return null, which is treated as no results rather than an error.
        if (cursor == null) {
            return photos;
        }
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException for a column missing from the
            // projection, so the projection above must list every column read here.
            int photoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
            String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
            String photoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));

            File file = new File(photoPath);
            // Rows whose file is not on disk are skipped, so every returned path existed when it
            // was checked.
            if (!file.exists()) {
                continue;
            }
            // The six-argument constructor marks the Photo as an image (type 1).
            photos.add(new Photo(photoId, bucketId, bucketName, photoPath, dateAdded, mimeType));
        }
        cursor.close();
        return photos;
    }

    /**
     * Returns MP4 videos only, newest first, narrowed by optional duration and size limits from
     * args. A limit of zero, a negative value or a missing key leaves that filter off.
     */
    static List<Photo> queryVideos(Activity activity, Bundle args) {
        List<Photo> photos = new ArrayList<>();
        List<String> selections = new ArrayList<>();
        List<String> selectionArgs = new ArrayList<>();
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE
        };
        int durationMin = -1;
        int durationMax = -1;
        int sizeMax = -1;
        if (args != null) {
            durationMin = args.getInt("videoDurationMin", -1);
            durationMax = args.getInt("videoDurationMax", -1);
            sizeMax = args.getInt("videoSizeMax", -1);
        }
        // The MP4 clause is always added, so joinWithAnd never sees an empty list. Example:
        // videoDurationMin 3000 and videoSizeMax 5000000 give "mime_type=? AND duration>=? AND
        // _size<=?" with video/mp4, 3000 and 5000000.
        selections.add(MediaStore.Video.Media.MIME_TYPE + "=?");
        selectionArgs.add("video/mp4");
        if (durationMin > 0) {
            selections.add(MediaStore.Video.Media.DURATION + ">=?");
            selectionArgs.add(String.valueOf(durationMin));
        }
        if (durationMax > 0) {
            selections.add(MediaStore.Video.Media.DURATION + "<=?");
            selectionArgs.add(String.valueOf(durationMax));
        }
        if (sizeMax > 0) {
            selections.add(MediaStore.Video.Media.SIZE + "<=?");
            selectionArgs.add(String.valueOf(sizeMax));
        }
        // Here the clauses are ANDed because each one narrows the same result, whereas the MIME
        // lists in the other queries are ORed alternatives.
        String selection = MediaStoreHelper.joinWithAnd(selections);
        String[] selectionArgsArray = MediaStoreHelper.toStringArray(selectionArgs);

        Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection, selectionArgsArray,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return photos;
        }
        while (cursor.moveToNext()) {
            int photoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));
            String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
            String photoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

            long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
            long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));

            File file = new File(photoPath);
            if (!file.exists()) {
                continue;
            }
            // The seven-argument constructor stores the duration and marks the Photo as a video
            // (type 2).
            photos.add(new Photo(photoId, bucketId, bucketName, photoPath, duration, dateAdded, mimeType));
        }
        cursor.close();
        return photos;
    }

    /**
     * 加载图片和视频
     */
    public static void loadMedia(final BaseActivity2 activity, final Bundle args, final boolean includeImages, final boolean includeVideos, final PhotosResultCallback resultCallback) {
        AllMediaSource source = new AllMediaSource(includeImages, activity, args, includeVideos);
        // subscribeOn moves the MediaStore queries onto the io scheduler, and observeOn brings the
        // result back to the main thread, so the callback may touch views.
        final Disposable disposable = Observable.wrap(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List>) folders -> {
                    // A null callback simply drops the result. Errors are only logged, so the
                    // callback is not called when loading fails.
                    if (resultCallback != null) {
                        resultCallback.onPhotosLoaded(folders);
                    }
                }, (Consumer<Throwable>) e -> Log.w("MediaStoreHelper", e));
        activity.getDisposables().track(disposable);
    }

    /**
     * Joins the clauses with " AND " in list order. A single clause is returned as is, and an
     * empty list throws IndexOutOfBoundsException from get(0).
     */
    private static String joinWithAnd(List<String> selections) {
        StringBuilder res = new StringBuilder(selections.get(0));
        for (int i = 1; i < selections.size(); i++) {
            res.append(" AND ");
            res.append(selections.get(i));
        }
        return res.toString();
    }

    /**
     * Same as joinWithAnd but with " OR "; for example ["a=?", "b=?"] becomes "a=? OR b=?".
     */
    private static String joinWithOr(List<String> selections) {
        StringBuilder res = new StringBuilder(selections.get(0));
        for (int i = 1; i < selections.size(); i++) {
            res
                    .append(" OR ")
                    .append(selections.get(i));
        }
        return res.toString();
    }

    /**
     * The array is sized exactly to the list, so toArray fills and returns that same array,
     * keeping the order that matches the selection clauses.
     */
    private static String[] toStringArray(List<String> objects) {
        String[] array = new String[objects.size()];
        return objects.toArray(array);
    }


    /**
     * 加载图片回调接口
     */
    public interface PhotosResultCallback {
        /**
         * Called on the main thread by loadMedia and loadAudio with the folder list their source
         * emitted, all-folder first.
         */
        void onPhotosLoaded(List<PhotoFolder> photoFolders);
    }

    /**
     * Same pipeline as loadMedia but with AudioFolderSource, so the callback receives folders
     * grouped by directory name.
     */
    public static void loadAudio(final BaseActivity2 activity, final Bundle args, final PhotosResultCallback resultCallback) {
        AudioFolderSource source = new AudioFolderSource(activity, args);
        final Disposable disposable = Observable.wrap(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List>) folders -> {
                    if (resultCallback != null) {
                        resultCallback.onPhotosLoaded(folders);
                    }
                }, (Consumer<Throwable>) e -> Log.w("MediaStoreHelper", e));
        activity.getDisposables().track(disposable);

    }

    /**
     * Returns audio files of the enabled MIME types, newest first. MP3 is on by default and the
     * others are off.
     */
    static List<Photo> queryAudio(Activity activity, Bundle args) {
        List<Photo> photos = new ArrayList<>();
        List<String> selections = new ArrayList<>();
        List<String> selectionArgs = new ArrayList<>();
        String[] projection = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.MIME_TYPE
        };
        boolean showMp3 = true;
        boolean showWav = false;
        boolean showM4a = false;
        boolean showOgg = false;
        if (args != null) {
            showMp3 = args.getBoolean("showMp3", true);
            showWav = args.getBoolean("showWav", false);
            showM4a = args.getBoolean("showM4a", false);
            showOgg = args.getBoolean("showOgg", false);
        }
        if (showMp3) {
            selections.add(MediaStore.Audio.Media.MIME_TYPE + "=?");
            selectionArgs.add("audio/mpeg");
        }
        if (showWav) {
            selections.add(MediaStore.Audio.Media.MIME_TYPE + "=?");
            selectionArgs.add("audio/x-wav");
        }
        if (showM4a) {
            selections.add(MediaStore.Audio.Media.MIME_TYPE + "=?");
            selectionArgs.add("audio/mp4a-latm");
        }
        // This one flag adds two clauses, one per listed MIME type, both ORed with the rest.
        if (showOgg) {
            selections.add(MediaStore.Audio.Media.MIME_TYPE + "=?");
            selectionArgs.add("application/ogg");
            selections.add(MediaStore.Audio.Media.MIME_TYPE + "=?");
            selectionArgs.add("audio/ogg");
        }
        // As in queryImages, turning every type off leaves the list empty and joinWithOr throws.
        String selection = joinWithOr(selections);
        String[] selectionArgsArray = toStringArray(selectionArgs);

        Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection, selectionArgsArray,
                MediaStore.Audio.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return photos;
        }
        while (cursor.moveToNext()) {
            int photoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            String photoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));

            File file = new File(photoPath);
            if (!file.exists()) {
                continue;
            }
            // The name comes from resolveDisplayName. The five-argument constructor leaves
            // bucketId null and sets type 3, for which isImage and isVideo both return false.
            String dn = resolveDisplayName(photoPath);
            photos.add(new Photo(photoId, dn, photoPath, dateAdded, mimeType));
        }
        cursor.close();
        return photos;
    }

    // 优先使用媒体标题，为空时使用文件名
    private static String resolveDisplayName(String p) {
        // MediaUtils.getMediaTitle runs once per audio row, on the io thread when reached through
        // loadAudio.
        String t = MediaUtils.getMediaTitle(p);
        if (TextUtils.isEmpty(t)) {
            File f = new File(p);
            return FileSystemUtils.getFileName(f);
        } else {
            return t;
        }
    }

}
