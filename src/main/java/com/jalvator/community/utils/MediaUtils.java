/*
 * Reads metadata from local media files with MediaMetadataRetriever and registers files with the
 * system media store. Each reader creates its own retriever, releases it in finally, and catches
 * any exception by logging it and returning a fallback: "", null, zero sizes or 0. insertVideo
 * reuses getMediaDuration, and both insert methods end with refreshFile so the scanner also sees
 * the file.
 */
package com.jalvator.community.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jalvator.library.utils.Logger;

import java.io.File;

public class MediaUtils {

    private static final String TAG = MediaUtils.class.getSimpleName();

    /**
     * Prefers the title tag; when it is empty, falls back to the file name without its last
     * extension. If setDataSource throws, the fallback never runs and "" is returned.
     */
    public static String getMp3Name(String mp3Path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String name = "";
        try {
            mmr.setDataSource(mp3Path);
            name = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            if (TextUtils.isEmpty(name)) {
                File file = new File(mp3Path);
                String fileName = file.getName();
                // The > 0 test keeps names with a leading dot whole, e.g. ".mp3" stays ".mp3"
                // while "a.b.mp3" becomes "a.b".
                if (fileName.indexOf(".") > 0) {
                    name = fileName.substring(0, fileName.lastIndexOf("."));
                } else {
                    name = fileName;
                }
            }
        } catch (Exception e) {
            Logger.w(TAG, e);
        } finally {
            mmr.release();
        }

        return name;
    }

    /**
     * 获取多媒体格式类型
     *
     * @param path 文件路径
     * @return 类型
     */
    public static String getMediaType(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // Stays null when there is no MIME entry or reading fails; MimeTypeUtils.getFileType
        // relies on that null to fall back to the file header.
        String type = null;
        try {
            mmr.setDataSource(path);
            type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            Logger.i(TAG, "mime = " + type);
        } catch (Exception e) {
            Logger.w(TAG, e);
        } finally {
            mmr.release();
        }
        return type;
    }

    /**
     * 获取视频宽高
     * @param video 文件路径
     * @return width & height
     */
    public static int[] getVideoSize(String video) {
        // Holds [width, height]; a side stays 0 if its metadata is missing.
        int[] size = new int[2];
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(video);
            String rotation = null;
            // The rotation key is read only on API 17 and up; on older versions rotation stays
            // null and no swap happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                Logger.i(TAG, "rotation = " + rotation);
            }
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            if (!TextUtils.isEmpty(width)) {
                size[0] = Integer.parseInt(width);
            }
            if (!TextUtils.isEmpty(height)) {
                size[1] = Integer.parseInt(height);
            }
            if (!TextUtils.isEmpty(rotation)) {
                // Only exactly 90 or 270 swaps the sides. A non-numeric rotation throws and
                // is logged, but the dimensions already parsed are kept.
                int degrees = size[0] != 0 && size[1] != 0 ? Integer.parseInt(rotation) : 0;
                // Example: 1920 by 1080 with rotation "90" gives [1080, 1920]. When either side is
                // 0, degrees is forced to 0 without parsing, so nothing swaps.
                if (90 == degrees || 270 == degrees) {
                    int h = size[1];
                    size[1] = size[0];
                    size[0] = h;
                }
            }
        } catch (Exception e) {
            Logger.w(TAG, e);
        } finally {
            mmr.release();
        }
        return size;
    }

    /**
     * 获取媒体时长
     *
     * @param media 文件路径
     * @return duration
     */
    public static long getMediaDuration(String media) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(media);
            // The value is in milliseconds. It is 0 when missing, and a value that fails to parse
            // is caught and also gives 0.
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (TextUtils.isEmpty(duration)) {
                return 0;
            } else {
                return Long.parseLong(duration);
            }
        } catch (Exception e) {
            Logger.w(TAG, e);
        } finally {
            mmr.release();
        }
        return 0;
    }

    public static Bitmap getMp3EmbeddedPicture(String mp3Path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap cover = null;
        try {
            mmr.setDataSource(mp3Path);
            // Null when there is no embedded picture; decodeByteArray can also return null for
            // bytes it cannot decode, so callers must handle a null cover.
            byte[] bytes = mmr.getEmbeddedPicture();
            if (bytes != null) {
                cover = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            Logger.w(TAG, e);
        } finally {
            mmr.release();
        }

        return cover;
    }

    /**
     * 获取视频封面
     *
     * @param videoPath 文件路径
     * @return Cover
     */
    public static Bitmap getVideoCover(String videoPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap cover = null;
        try {
            mmr.setDataSource(videoPath);
            // OPTION_CLOSEST picks the frame nearest to time 0, which need not be a key frame.
            cover = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            Logger.w(TAG, e);
        } finally {
            mmr.release();
        }

        return cover;
    }

    /**
     * Inserts a row holding the file's path and its name as the bucket name, then broadcasts a
     * scan request for the same file.
     */
    public static void insertImage(Activity activity, File file) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DATA, file.getPath());
        contentValues.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.getName());
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        refreshFile(activity, file);
    }

    public static void insertVideo(Activity activity, File file) {
        long duration = getMediaDuration(file.getAbsolutePath());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DATA, file.getPath());
        contentValues.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, file.getName());
        // The duration column is written only when positive, so an unreadable duration leaves it
        // unset.
        if (duration > 0) {
            contentValues.put(MediaStore.Video.Media.DURATION, duration);
        }
        activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        refreshFile(activity, file);
    }

    /**
     * 通知媒体库扫描文件
     *
     * @param context Context
     * @param file File
     */
    public static void refreshFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
