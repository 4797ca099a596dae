/*
 * Builds tiny media files for tests and makes Robolectric's media shadows describe them. video
 * registers duration, size, a frame, player info and an extractor track under the file's path, and
 * song registers a title. The class also serves as the MediaStore content provider. install clears
 * the shared rows and registers it under MediaStore.AUTHORITY. add and insert append rows tagged
 * with their table uri, and query returns that table's rows newest first. install must run before
 * add and before any screen queries the store.
 */
package com.jalvator.community.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import com.jalvator.community.TestServer;
import com.jalvator.community.ui.base.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Tiny valid media files written by the tests, and the device's media store fed with them: a
 * provider for authority "media" that answers each query with the rows inserted under its table.
 */
public class MediaFiles extends ContentProvider {
    /**
     * Static, so rows outlive a provider instance and a single test until install clears them.
     * Each row keeps its table uri under the extra key "table".
     */
    private static final List<ContentValues> rows = new ArrayList<>();

    public static void install() {
        TestServer.get(); // points the app's storage at this test's folders
        BaseApplication.getVideoDir().mkdirs();
        BaseApplication.getAudioDir().mkdirs();
        rows.clear();
        // Registering the class also creates the provider; onCreate returns true so it stays
        // usable.
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
    }

    /** Writes a w x h PNG (or JPEG by the name's extension) of one colour. */
    public static File image(String name, int w, int h) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xff0000);
        // Any name not ending in "png" is written as JPEG, e.g. "a.jpg".
        ImageIO.write(image, name.endsWith("png") ? "png" : "jpg", file);
        return file;
    }

    /** Writes a short file standing for a recorded clip: the device's players and retrievers are fed its length. */
    public static File video(File dir, String name, int millis) throws IOException {
        File file = new File(dir, name);
        // A short header makes the file non-empty. Everything the app reads about the clip comes
        // from the shadow registrations below.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Every registration is keyed by this DataSource built from the path, so the app must open
        // the file by the same path string.
        DataSource source = DataSource.toDataSource(file.getPath());
        // "" + millis turns 8000 into "8000", the string form a retriever returns for duration.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + millis);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "24");
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        // The player reports the clip length, and its preparation delay is 0.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(millis, 0));
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 32, 24);
        // The extractor takes microseconds, so 8000 ms becomes 8000 * 1000L = 8,000,000. The long
        // literal keeps the product a long.
        format.setLong(MediaFormat.KEY_DURATION, millis * 1000L);
        ShadowMediaExtractor.addTrack(source, format, new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        return file;
    }

    /** Writes a second of silent MP3 frames whose title the device's retriever reads. */
    public static File song(String name, String title) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        // The array holds 38 blocks of 417 bytes. The loop copies the same four header bytes to
        // each block's start (offsets 0, 417, 834, ...) and leaves the rest zero.
        byte[] frames = new byte[417 * 38];
        for (int i = 0; i < frames.length; i += 417) {
            System.arraycopy(new byte[]{(byte) 0xff, (byte) 0xfb, (byte) 0x90, 0x64}, 0, frames, i, 4);
        }
        Files.write(file.toPath(), frames);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getPath()),
                MediaMetadataRetriever.METADATA_KEY_TITLE, title);
        return file;
    }

    /** Adds a file to the media store under the given table uri, in the bucket and with the mime. */
    public static void add(Uri table, File file, String bucket, String mime, long duration) {
        ContentValues values = new ContentValues();
        values.put("table", table.toString());
        // _ID is one more than the current row count, so ids start at 1 in insertion order, while
        // DATE_ADDED uses the count itself, starting at 0. Rows added through insert also count
        // toward both.
        values.put(MediaStore.MediaColumns._ID, rows.size() + 1);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.BUCKET_ID, bucket);
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.MediaColumns.DATE_ADDED, rows.size());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // SIZE is the file's length at the moment it is added.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DURATION, duration);
        rows.add(values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The cursor has exactly the requested columns, in the requested order.
        MatrixCursor cursor = new MatrixCursor(projection);
        // Walking backwards returns the most recently added rows first. selection, args and order
        // are not applied.
        for (int i = rows.size() - 1; i >= 0; i--) {
            ContentValues row = rows.get(i);
            if (uri.toString().equals(row.getAsString("table"))) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    // A column the row lacks comes back as null.
                    values[c] = row.get(projection[c]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows the app inserts are tagged with the uri they went in under, so a later query on
        // that uri returns them.
        values.put("table", uri.toString());
        rows.add(values);
        // The returned uri ends with the new row count, e.g. the third row gives .../3. insert
        // sets no _ID column.
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
