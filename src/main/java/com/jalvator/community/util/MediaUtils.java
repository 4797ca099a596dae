/*
 * Reads metadata from media files through MediaMetadataRetriever and registers saved files with
 * the system media store. Each reader creates its own retriever, sets the path, extracts one value
 * and releases it in a finally block through release(). Failures are logged and become a neutral
 * result: 0, null, an empty or partly filled value, or false. The add methods combine a duration
 * read, a direct media-store insert before Android 10, and a scanner broadcast.
 */
package com.jalvator.community.util;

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

import app.util2.Logger;

import java.io.File;
import java.io.IOException;

public class MediaUtils {
    private static final String TAG = MediaUtils.class.getSimpleName();

    /**
     * Returns milliseconds from the metadata, or 0 when the tag is missing or unparsable or the
     * source cannot be opened.
     */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = 0;
        try {
            retriever.setDataSource(path);
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if(!TextUtils.isEmpty(durationText))
                duration = Long.parseLong(durationText);
        } catch (Exception e) {
            Logger.warn(TAG, e);
        } finally {
            release(retriever);
        }
        return duration;
    }

    /**
     * Returns the decoded embedded artwork, or null when there is none, it fails to decode, or the
     * file cannot be read.
     */
    public static Bitmap getEmbeddedCover(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        Bitmap cover = null;
        try {
            retriever.setDataSource(path);
            byte[] imageData = retriever.getEmbeddedPicture();
            if(imageData != null) {
                cover = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            }
        } catch (Exception e) {
            Logger.warn(TAG, e);
        } finally {
            release(retriever);
        }
        return cover;
    }

    /**
     * Stays "" when the source cannot be opened, since the fallback below is then skipped.
     */
    public static String getMediaTitle(String path) {
        String title = "";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);

            // without a title, fall back to the file name without its extension
            if (TextUtils.isEmpty(title)) {
                String fileName = new File(path).getName();
                // Cuts at the last dot only when a dot follows the first character. "clip.v2.mp4"
                // gives "clip.v2", while ".nomedia" and "readme" stay whole.
                title = fileName.indexOf(".") > 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
            }
        } catch (Exception e) {
            Logger.warn(TAG, e);
        } finally {
            release(retriever);
        }

        return title;
    }

    /**
     * Asks for the frame nearest time 0 itself rather than the nearest sync frame; null on
     * failure.
     */
    public static Bitmap getVideoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            Logger.warn(TAG, e);
        } finally {
            release(retriever);
        }

        return bitmap;
    }

    /**
     * Returns {width, height} in display orientation. Entries stay 0 when a tag is missing, and on
     * a parse failure the array keeps whatever was filled before it.
     */
    public static int[] getVideoSize(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        int[] size = new int[2];
        try {
            retriever.setDataSource(path);
            String rotationStr = null;
            // Rotation is only read from API 17, so older devices get the stored size unswapped.
            if (Build.VERSION.SDK_INT >= 17) {
                rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                Logger.info(TAG, "rotation = " + rotationStr);
            }
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (!TextUtils.isEmpty(widthStr)) {
                size[0] = Integer.parseInt(widthStr);
            }
            if (!TextUtils.isEmpty(heightStr)) {
                size[1] = Integer.parseInt(heightStr);
            }

            // 90 and 270 swap width and height.
            if (!TextUtils.isEmpty(rotationStr) && size[0] != 0 && size[1] != 0) {
                // A 1920x1080 stream tagged 90 comes back as {1080, 1920}.
                int rotation = Integer.parseInt(rotationStr);
                if (rotation == 90 || rotation == 270) {
                    int temp = size[1];
                    size[1] = size[0];
                    size[0] = temp;
                }
            }
        } catch (Exception e) {
            Logger.warn(TAG, e);
        } finally {
            release(retriever);
        }

        return size;
    }

    /**
     * True when the track count exceeds one. A missing count makes Integer.valueOf throw, which
     * lands in the catch and gives false.
     */
    public static boolean hasMultipleTracks(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String trackCountStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS);
            Logger.info(TAG, "tracksNumber = " + trackCountStr);
            return Integer.valueOf(trackCountStr) > 1;
        } catch (Exception e) {
            Logger.warn(TAG, e);
            return false;
        } finally {
            release(retriever);
        }
    }

    /**
     * The file must have a parent directory, whose name becomes the media bucket; the duration is
     * only stored when positive.
     */
    public static void addVideoToMediaStore(Context context, File file) {
        long duration = MediaUtils.getVideoDuration(file.getAbsolutePath());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        if (duration > 0) {
            values.put(MediaStore.Video.Media.DURATION, duration);
        }
        // From Android 10 the media store refuses a file path; the scan below registers the file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }

        // The scan runs on every version, after the direct insert on older ones.
        scanFile(context, file);
    }

    /**
     * Image counterpart of addVideoToMediaStore, without a duration.
     */
    public static void addImageToMediaStore(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        // From Android 10 the media store refuses a file path; the scan below registers the file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        scanFile(context, file);
    }

    /**
     * release() declares IOException from API 29 on; a failed release only gets logged.
     */
    public static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException e) {
            Logger.warn(TAG, e);
        }
    }

    public static void scanFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
