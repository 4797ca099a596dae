/*
 * Saves a remote video into the public DCIM folder under a timestamped .mp4 name, reporting
 * progress and the outcome through an OnSaveListener. saveToLocal picks the destination, then on a
 * single background thread either copies the file VideoDownload has already cached for the URL or
 * downloads it with a dedicated OkHttp client. Download progress reaches the listener through a
 * network interceptor that wraps each response body, while copy progress is reported chunk by
 * chunk. After a successful copy or download the file is added to the media store before onDone is
 * called; caught failures end in onFailure.
 */
package com.jalvator.community.utils.network;

import android.app.Activity;
import android.os.Environment;
import android.support.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.library.utils.FileSystemUtils;
import app.util2.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoSave {
    private static final String TAG = VideoSave.class.getSimpleName();
    /**
     * Lazily created shared instance.
     */
    private static VideoSave download;

    private OkHttpClient client;
    private ExecutorService downloadService;
    /**
     * Set by each saveToLocal call and read by progressListener, so download progress goes to the
     * listener of the most recent call.
     */
    private OnSaveListener listener;

    /**
     * Wraps every response body this client receives in a ProgressResponseBody tied to
     * progressListener.
     */
    private Interceptor responseInterceptor = new Interceptor() {

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Response oldResponse = chain.proceed(chain.request());
            return oldResponse.newBuilder()
                    .body(new ProgressResponseBody(oldResponse.body(), progressListener)).build();
        }
    };

    /**
     * Forwards download progress to the current listener; the done flag is not passed on, since
     * completion is signalled by onDone after saving.
     */
    private ProgressListener progressListener = new ProgressListener() {

        @Override
        public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
            if (listener != null) {
                listener.onProgress(bytesWritten, contentLength);
            }
        }
    };

    private VideoSave() {
        downloadService = Executors.newSingleThreadExecutor();
        initDownloader();
    }

    /**
     * Builds a client of its own, so the progress interceptor applies only to requests made here;
     * read and connect timeouts are 60 in RetrofitUtils.TIME_UNIT.
     */
    private void initDownloader() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(loggingInterceptor)
                .addNetworkInterceptor(responseInterceptor)
                .readTimeout(60L, RetrofitUtils.TIME_UNIT)
                .connectTimeout(60L, RetrofitUtils.TIME_UNIT)
                .build();
    }

    public static VideoSave getInstance() {
        if (download == null) {
            download = new VideoSave();
        }
        return download;
    }

    /**
     * Blocks on the synchronous call on the save thread. A 200 body is written straight to the
     * target file, added to the media store and reported through onDone; other status codes, I/O
     * errors and a null body end in onFailure.
     */
    private void download(Activity activity, String url, File target, OnSaveListener listener) {
        Logger.info(TAG, "download " + url);
        Request request = new Request.Builder().url(url).build();
        InputStream is = null;
        try {
            Response response = client.newCall(request).execute();
            if (response.code() == 200) {
                is = response.body().byteStream();
                saveFile(is, target);
                MediaUtils.addVideoToMediaStore(activity, target);
                listener.onDone(target);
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
            // Closes the body stream whether saving finished or threw.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void saveFile(InputStream is, File target) {
        FileSystemUtils.saveFile(is, target);
        Logger.info(TAG, "saveFile " + target.getAbsolutePath());
    }

    /**
     * The target name is fixed on the caller's thread before the task is queued; saves then run
     * one at a time on the single-thread executor.
     */
    public void saveToLocal(final Activity activity, final String url, final OnSaveListener listener) {
        this.listener = listener;
        final File targetFile = getSaveTargetFile();
        downloadService.execute(new Runnable() {
            @Override
            public void run() {
                // A video VideoDownload has already cached is copied locally instead of being
                // fetched again.
                if (VideoDownload.getInstance().isDownloadDone(url)) {
                    copyFile(activity, url, targetFile, listener);
                } else {
                    downloadAndSave(activity, url, targetFile, listener);
                }
            }
        });
    }

    /**
     * Names the file after the current time in milliseconds, so a time of 123456 ms gives
     * 123456.mp4 in the DCIM directory.
     */
    private File getSaveTargetFile() {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return new File(directory, System.currentTimeMillis() + ".mp4");
    }

    /**
     * Copies the cached file to the target and, only on success, adds it to the media store before
     * calling onDone.
     */
    private void copyFile(Activity activity, String url, File targetFile, OnSaveListener listener) {
        boolean success;
        File cacheFile = VideoDownload.getInstance().getTargetFile(url);
        success = copyFile(cacheFile, targetFile, listener);
        if (success) {
            MediaUtils.addVideoToMediaStore(activity, targetFile);
            listener.onDone(targetFile);
        } else {
            listener.onFailure();
        }
    }

    /**
     * Used when no cached copy exists, fetching the video over the network into the same target
     * file.
     */
    private void downloadAndSave(Activity activity, String url, File targetFile, OnSaveListener listener) {
        download(activity, url, targetFile, listener);
    }

    /**
     * Copies through file channels in chunks of at most 1 MiB, shrinking the last chunk to what
     * remains: a 2.5 MiB file is read as 1 MiB, 1 MiB and 0.5 MiB, with onProgress after each. Any
     * exception makes it return false.
     */
    private boolean copyFile(@NonNull File formFile, @NonNull File targetFile, OnSaveListener listener) {
        int length = 1024 * 1024;
        try {
            FileInputStream in = new FileInputStream(formFile);
            FileOutputStream out = new FileOutputStream(targetFile);
            FileChannel inC = in.getChannel();
            FileChannel outC = out.getChannel();
            while (true) {
                // Ends when the read position reaches the file size, so an empty source writes
                // nothing and still returns true.
                if (inC.position() == inC.size()) {
                    break;
                }
                if ((inC.size() - inC.position()) < length) {
                    length = (int) (inC.size() - inC.position());
                }

                ByteBuffer buff = ByteBuffer.allocateDirect(length);
                inC.read(buff);
                buff.flip();
                outC.write(buff);
                // Each chunk's content is forced to storage before progress is reported; false
                // skips flushing metadata.
                outC.force(false);
                listener.onProgress(inC.position(), inC.size());
            }
            inC.close();
            outC.close();
            Logger.info(TAG, "copyFile success");
            return true;
        } catch (Exception e) {
            Logger.error(TAG, "copyFile error");
            return false;
        }
    }

    /**
     * onDone and onFailure are called on the save executor's thread, not the UI thread.
     */
    public interface OnSaveListener {
        /**
         * For copies, current is the source channel position and total its size, both in bytes.
         */
        void onProgress(long current, long total);

        void onFailure();

        void onDone(File file);
    }
}
