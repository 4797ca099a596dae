/*
 * Downloads URLs into files in app storage and tracks one entity per URL, with pause and resume
 * through HTTP Range requests. download enqueues a call with a DownloadCallback, which hands the
 * response stream to handleStream. writeToFile seeks to the entity's downloadedBytes and copies
 * the stream in, while DownloadProgressCallback keeps that count current. The entities map and the
 * single paused flag are shared by the public methods and the callbacks. cancel, onFailure and
 * handleStream remove an entity, except that onFailure and handleStream keep it while a pause is
 * in progress.
 */
package com.jalvator.community.k.http;

import android.text.TextUtils;

import com.jalvator.community.ui.base.BaseApplication;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager {

    /**
     * Created on the first getInstance call.
     */
    private static DownloadManager instance;
    /**
     * Keyed by the full URL string. The map is read and written both by the public methods and by
     * DownloadCallback.
     */
    Map<String, RequestEntity> entities = new HashMap<>();
    /**
     * One flag covers every URL. pause sets it, and onFailure or handleStream clears it.
     */
    boolean paused;
    static final String TAG = "RangeDownload";

    private OkHttpClient client;

    private DownloadManager() {
        client = RetrofitUtils.getHttpClient();
    }


    /**
     * Returns everything after the last slash, so "a/b/c.apk" gives "c.apk". Any query string
     * stays part of the name.
     */
    private String fileNameOf(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public boolean contains(String url) {
        return entities.containsKey(url);
    }

    public boolean isRunning(String url) {
        RequestEntity entity = entities.get(url);
        if (entity == null) {
            return false;
        }
        return entity.state == 1; // running
    }

    public void pause(String url) {// cancel call, not remove from entities
        RequestEntity entity = entities.get(url);
        if (entity == null) {
            return;
        }
        Logger.info(TAG, "pause " + url);
        // The flag is set before the cancel, so the failure or stream error that the cancel
        // triggers is read as a pause rather than an error.
        paused = true;
        entity.state = 4; // paused
        entity.call.cancel();
        entity.listener.onPause(url);
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void download(String url, DownloadListener listener) {
        Logger.info(TAG, "download " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Request.Builder builder = new Request.Builder();
        RequestEntity entity = null;
        // An entity found here is in some non-running state and was left in the map, such as a
        // paused one. Its downloadedBytes becomes the range start; for example, 4096 gives
        // "bytes=4096-".
        if (entities.containsKey(url)) {
            entity = entities.get(url);
            if (entity != null) {
                if (entity.state == 1) {
                    Logger.info(TAG, "already download " + url);
                    return;
                }
                // resume from the bytes already written
                builder.header("Range", "bytes=" + entity.downloadedBytes + "-");
                Logger.info(TAG, "Range = " + entity.downloadedBytes);
            }
        }

        builder.url(url);
        Request request = builder.build();
        Call call = client.newCall(request);
        // For a resumed entity only the call is replaced. The entity keeps its first listener, and
        // the listener passed now receives only the onStart below.
        if (entity == null) {
            entity = new RequestEntity();
            entity.state = 0; // idle
            entity.call = call;
            entity.listener = listener;
            entities.put(url, entity);
        } else {
            entity.call = call;
        }

        call.enqueue(new DownloadCallback(this, url));
        Logger.info(TAG, "start " + url);
        entity.state = 1; // running
        listener.onStart(url);
    }

    public File getTargetFile(String url) {
        File folder = BaseApplication.storage.getDir(2, 4);
        return new File(folder, fileNameOf(url));
    }

    public void cancel(String url) {
        RequestEntity entity = entities.remove(url);
        if (entity == null) {
            return;
        }
        Logger.info(TAG, "cancel " + url);
        // The entity is removed before the call is canceled. DownloadCallback then finds no entity
        // and stays silent, and a handleStream already writing sees state 5 and reports no error.
        entity.state = 5; // canceled
        entity.call.cancel();
        entity.listener.onCancel(url);
    }


    /**
     * A totalLength of 0 always yields false, so an unknown size never counts as complete.
     */
    public boolean isComplete(String url, long totalLength) {
        File file = getTargetFile(url);
        return file.exists() && totalLength != 0 && file.length() == totalLength;
    }

    /**
     * Runs on the callback thread and blocks until the stream ends or fails. A true result from
     * writeToFile means finished. A false result counts as an error only when neither a pause nor
     * a cancel caused it.
     */
    void handleStream(InputStream is, String url, RequestEntity entity) {
        File targetFile = getTargetFile(url);
        boolean finish = writeToFile(is, targetFile, entity);

        if (finish) {
            Logger.info(TAG, "finish " + url);
            entity.state = 3; // complete
            entity.listener.onFinish(url);
        } else if (!paused && entity.state != 5) {
            Logger.error(TAG, "error " + url);
            entity.state = 2; // error
            entity.listener.onFailure(url);
        }

        if (paused) {// a paused download keeps its entity so it can resume
            paused = false;
        } else {
            this.entities.remove(url);
        }
    }


    /**
     * Returns true only when the stream reached its end without an exception, and it closes both
     * the file and the stream in every case. Mode "rwd" writes each content update synchronously
     * to storage.
     */
    private boolean writeToFile(InputStream is, File file, RequestEntity entity) {
        RandomAccessFile randomAccessFile = null;
        boolean status = false;
        try {
            randomAccessFile = new RandomAccessFile(file, "rwd");
            // A 10,240-byte copy buffer.
            byte[] b = new byte[1024 * 10];
            int len = -1;
            // The seek uses downloadedBytes as it stood before reading began, so resumed bytes
            // land right after those already on disk. For a 200 reply, DownloadCallback reset it
            // to 0, so the file is rewritten from the start.
            randomAccessFile.seek(entity.downloadedBytes);
            while ((len = is.read(b, 0, b.length)) != -1) {
                randomAccessFile.write(b, 0, len);
            }
            status = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return status;
    }

    /**
     * Calls made from download, pause and cancel run on the caller's thread. onProgress, onFinish
     * and onFailure from the response path run on OkHttp's callback thread.
     */
    public interface DownloadListener {
        void onStart(String url);

        void onProgress(String url, long downloadedBytes, long totalBytes);

        void onPause(String url);

        void onCancel(String url);

        void onFinish(String url);

        void onFailure(String url);

    }

    /**
     * downloadedBytes is both the resume offset and the progress count. totalBytes comes from the
     * first progress report and is never reset.
     */
    class RequestEntity {
        Call call;
        long downloadedBytes;
        long totalBytes;
        DownloadListener listener;
        int state;

        private RequestEntity() {}
    }
}
