/*
 * Prefetches remote files into a VideoCache one at a time so they can later be read from disk.
 * Callers hand URLs to download, which enqueues them from a pooled thread after skipping the URL
 * currently being fetched and any URL already queued. A single background worker takes URLs from
 * the shared queue in order, skips those the cache already holds, and streams each HTTP 200 body
 * into the cache. The worker loop starts in the constructor and runs until shutdown clears the
 * working flag.
 */
package com.jalvator.community.utils.network;

import android.text.TextUtils;

import com.jalvator.community.cache.VideoCache;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.k.http.RetrofitUtils;
import app.util2.Logger;
import app.util2.StringEncrypt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoDownload {
    private static final String TAG = VideoDownload.class.getSimpleName();
    /**
     * Lazily created shared instance; the private constructor leaves getInstance as the only way
     * to obtain it.
     */
    private static VideoDownload download;

    private VideoCache videoCache;
    private OkHttpClient client;
    private ExecutorService executorService, putService;
    private BlockingQueue<String> queue;
    /**
     * URL the worker most recently started fetching; new requests equal to it are skipped, and it
     * keeps that value until a different URL is taken.
     */
    private String tempUrl;
    /**
     * Loop condition for the worker; once false, the loop exits after its current take returns.
     */
    private boolean working = true;

    private VideoDownload() {
        videoCache = new VideoCache(BaseApplication.instance);
        queue = new LinkedBlockingQueue<>();
        executorService = Executors.newSingleThreadExecutor();
        putService = Executors.newCachedThreadPool();
        client = RetrofitUtils.getHttpClient();
        // The single worker blocks on take until a URL arrives, so downloads run strictly one
        // after another in queue order.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                while (working) {
                    try {
                        String url = queue.take();
                        Logger.info(TAG, "take queue = " + url);
                        // Skips URLs whose file the cache already holds at the moment they are
                        // taken.
                        if (!isDownloadDone(url)) {
                            tempUrl = url;
                            downloadWeb(url);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns the shared instance, creating it and starting its worker on the first call.
     */
    public static VideoDownload getInstance() {
        if (download == null) {
            download = new VideoDownload();
        }
        return download;
    }

    /**
     * Returns at once; the duplicate check and the possibly blocking put run on the cached pool.
     */
    public void download(final String url) {
        putService.execute(new Runnable() {
            @Override
            public void run() {
                downloadCurrentThread(url);
            }
        });
    }

    /**
     * Null URLs and the URL the worker last took are only logged. Otherwise the queue is scanned
     * linearly: with "a" and "b" queued, a request for "b" is dropped and a request for "c" is
     * appended behind them.
     */
    private void downloadCurrentThread(String url) {
        boolean exists = false;
        if (url != null && !TextUtils.equals(tempUrl, url)) {
            for (String queueUrl : queue) {
                if (TextUtils.equals(queueUrl, url)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                try {
                    queue.put(url);
                    Logger.info(TAG, "put queue = " + url);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                Logger.info(TAG, "exists url = " + url);
            }
        } else {
            Logger.info(TAG, "exists url = " + url);
        }
    }

    /**
     * Ends the worker loop and stops the single-thread executor from accepting new tasks.
     */
    public void shutdown() {
        working = false;
        executorService.shutdown();
    }

    private String createFileName(Topic topic) {
        String name = topic.id;
        return StringEncrypt.hash(name, "MD5", StringEncrypt.Case.LOWER);
    }

    /**
     * VideoSave uses this to copy a video that is already cached instead of downloading it again.
     */
    public File getTargetFile(String url) {
        return videoCache.get(url);
    }

    public boolean isDownloadDone(String url) {
        return videoCache.exists(url);
    }

    /**
     * Runs on the worker thread and blocks on the synchronous call. Only status 200 is saved; any
     * other code is logged and the URL is not retried. I/O errors and a null body are logged, and
     * the loop moves on to the next URL.
     */
    private void downloadWeb(String url) {
        Logger.info(TAG, "download " + url);
        Request request = new Request.Builder().url(url).build();
        InputStream is = null;
        try {
            Response response = client.newCall(request).execute();
            if (response.code() == 200) {
                is = response.body().byteStream();
                saveFile(is, url);
            } else {
                Logger.error(TAG, "code = " + response.code());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether saving finished or threw.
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
     * The URL serves as the cache key, the same key isDownloadDone and getTargetFile look up.
     */
    private void saveFile(InputStream is, String url) {
        videoCache.save(url, is);
    }
}
