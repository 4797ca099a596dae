/*
 * Saves a video to a new .mp4 file in the public DCIM folder and registers it with the media
 * store. saveVideo picks the output file and queues a SaveTask on a single thread, so saves run
 * one at a time. The task copies from VideoDownloader's cache when the URL is there, otherwise it
 * downloads through a client whose network interceptor wraps the body to report read progress. The
 * copy calls the task's listener directly, while download progress goes through the listener
 * field, which holds whichever listener saveVideo received last.
 */
package com.jalvator.community.k.http;

import android.app.Activity;
import android.os.Environment;

import app.util2.FileSystemUtils;
import app.util2.Logger;

import com.jalvator.community.util.MediaUtils;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoSaver {

    private static final String TAG = "VideoSave";

    private static VideoSaver instance;

    public interface OnSaveListener {
        void onSuccess(File file);

        void onProgress(long current, long total);

        void onFailure();
    }

    private OkHttpClient httpClient;
    private Interceptor progressInterceptor;
    /**
     * Set by each saveVideo call and read by ProgressListenerAdapter for download progress.
     */
    OnSaveListener listener;
    ProgressListener progressListener;
    private ExecutorService executor;

    private VideoSaver() {
        // Both progress objects are made before configureClient, which installs
        // progressInterceptor in the client and would otherwise get null.
        progressInterceptor = new ProgressInterceptor(this);
        progressListener = new ProgressListenerAdapter(this);
        executor = Executors.newSingleThreadExecutor();
        configureClient();
    }

    private void configureClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs request and response lines only, without bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.addNetworkInterceptor(logging);
        // Every response body from this client is wrapped, so downloadFile's reads report
        // progress.
        builder.addNetworkInterceptor(progressInterceptor);
        builder.connectTimeout(60, RetrofitUtils.TIME_UNIT);
        builder.readTimeout(60, RetrofitUtils.TIME_UNIT);
        httpClient = builder.build();
    }

    public static VideoSaver getInstance() {
        if (instance == null) {
            instance = new VideoSaver();
        }
        return instance;
    }

    /**
     * Blocking GET: on 200 it writes the body to the file, adds the file to the media store and
     * calls onSuccess; any other code, an IOException or a NullPointerException calls onFailure.
     * The stream is closed in the finally block in every case.
     */
    private void downloadFile(Activity activity, String url, File file, OnSaveListener listener) {
        Logger.info(TAG, "download " + url);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        InputStream is = null;
        try {
            Response response = httpClient.newCall(request).execute();
            if (response.code() == 200) {
                is = response.body().byteStream();
                saveStream(is, file);
                MediaUtils.addVideoToMediaStore(activity, file);
                listener.onSuccess(file);
            } else {
                Logger.error(TAG, "code = " + response.code());
                listener.onFailure();
            }
        } catch (IOException e) {
            e.printStackTrace();
            listener.onFailure();
        } catch (NullPointerException e) {
            e.printStackTrace();
            listener.onFailure();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A false result becomes an IOException, so downloadFile's catch reports the failure.
     */
    private void saveStream(InputStream in, File file) throws IOException {
        if (!FileSystemUtils.writeStreamToFile(in, file)) {
            throw new IOException("saveFile failed " + file.getAbsolutePath());
        }
        Logger.info(TAG, "saveFile " + file.getAbsolutePath());
    }

    /**
     * Returns at once; the output file is chosen now on the caller's thread, and the copy or
     * download runs later on the executor.
     */
    public void saveVideo(Activity activity, String url, OnSaveListener listener) {
        this.listener = listener;
        final File file = createOutputFile();
        executor.execute(new SaveTask(this, url, activity, file, listener));
    }

    /**
     * Package-level entry so SaveTask can reach the private downloadFile.
     */
    final void downloadVideo(Activity activity, String url, File file, OnSaveListener listener) {
        downloadFile(activity, url, file, listener);
    }

    final void saveFromCache(Activity activity, String url, File file, OnSaveListener listener) {
        // The cached copy that VideoDownloader stored under this URL.
        File cacheFile = VideoDownloader.getInstance().getCachedFile(url);
        boolean success = copyFile(cacheFile, file, listener);
        if (success) {
            MediaUtils.addVideoToMediaStore(activity, file);
            listener.onSuccess(file);
        } else {
            listener.onFailure();
        }
    }

    /**
     * Copies in chunks of at most 1 MiB through direct buffers, reporting position and size after
     * each chunk. Example: a 2.5 MiB source gives chunks of 1, 1 and 0.5 MiB, with progress 1, 2
     * and 2.5 out of 2.5 MiB. Any exception returns false.
     */
    private boolean copyFile(File src, File dst, OnSaveListener listener) {
        try {
            FileInputStream inStream = new FileInputStream(src);
            FileOutputStream outStream = new FileOutputStream(dst);
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            final int offset = 1024 * 1024;
            int size = offset;
            ByteBuffer byteBuffer;
            // The loop ends when the read position reaches the source size, so an empty source
            // writes nothing and still returns true.
            while (inChannel.position() != inChannel.size()) {
                if ((inChannel.size() - inChannel.position()) < size) {
                    // Shrinks the last chunk to the remaining bytes; the cast cannot overflow
                    // because the value is under 1 MiB.
                    size = (int) (inChannel.size() - inChannel.position());
                }
                byteBuffer = ByteBuffer.allocateDirect(size);
                inChannel.read(byteBuffer);
                byteBuffer.flip();
                outChannel.write(byteBuffer);
                // force(false) flushes file content, not metadata, to storage after each chunk.
                outChannel.force(false);
                listener.onProgress(inChannel.position(), inChannel.size());
            }
            inChannel.close();
            outChannel.close();
            Logger.info(TAG, "copyFile success");
            return true;
        } catch (Exception e) {
            Logger.error(TAG, "copyFile error");
            return false;
        }
    }

    /**
     * The name is the current epoch milliseconds plus ".mp4", in the public DCIM directory.
     */
    private File createOutputFile() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return new File(path, System.currentTimeMillis() + ".mp4");
    }
}
