/*
 * Prefetches videos into a disk cache keyed by URL. startDownload hands the URL to a pooled task
 * that enqueues it; one consumer thread, started in the constructor, takes URLs in order and
 * downloads each uncached one, so these downloads run one after another. The queue, currentUrl and
 * running flag are shared between the pool threads and the consumer. VideoSaver reads the same
 * cache through isCached and getCachedFile.
 */
package com.jalvator.community.k.http;

import android.text.TextUtils;

import com.jalvator.community.cache.DiskCache;
import com.jalvator.community.ui.base.BaseApplication;

import app.util2.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class VideoDownloader {
    static final String TAG = "VideoDownload";

    /**
     * URL the consumer is downloading or last downloaded; it is set before each download and never
     * cleared, so enqueue also rejects a repeat of the most recent one.
     */
    String currentUrl;
    BlockingQueue<String> queue = new LinkedBlockingQueue<String>();
    /**
     * Consumer loop condition, checked after each taken URL is handled.
     */
    boolean running = true;
    private ExecutorService consumerExecutor;
    private ExecutorService downloadExecutor;

    private OkHttpClient httpClient;
    private DiskCache cache;

    private static VideoDownloader instance;

    private VideoDownloader() {
        cache = new DiskCache(BaseApplication.instance);
        // A single-thread executor gives exactly one consumer, so queued URLs are handled in
        // order.
        consumerExecutor = Executors.newSingleThreadExecutor();
        downloadExecutor = Executors.newCachedThreadPool();
        httpClient = RetrofitUtils.getHttpClient();
        consumerExecutor.execute(new QueueConsumer(this));
    }

    /**
     * Drops null, a URL equal to currentUrl, and a URL already waiting. Example: with queue [a, b]
     * and currentUrl c, enqueue(b) and enqueue(c) are dropped and enqueue(d) leaves [a, b, d].
     */
    final void enqueue(String url) {
        if (url != null && !TextUtils.equals(currentUrl, url)) {
            // skip urls that are already waiting in the queue
            for (String queued : queue) {
                if (TextUtils.equals(queued, url)) {
                    Logger.info(TAG, "exists url = " + url);
                    return;
                }
            }
            try {
                // The queue has no capacity bound, so put does not wait for space.
                queue.put(url);
                Logger.info(TAG, "put queue = " + url);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            Logger.info(TAG, "exists url = " + url);
        }
    }

    final void download(String url) {
        Logger.info(TAG, "download " + url);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        InputStream is = null;
        try {
            Response response = httpClient.newCall(request).execute();
            // Only status 200 is written to the cache; other codes are logged and the URL stays
            // uncached, so a later enqueue can fetch it again.
            if (response.code() == 200) {
                is = response.body().byteStream();
                writeToCache(is, url);
            } else {
                Logger.error(TAG, "code = " + response.code());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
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
     * Both the consumer and SaveTask use this to decide whether a fetch is needed.
     */
    public boolean isCached(String url) {
        return cache.contains(url);
    }

    /**
     * The first call builds the instance and so starts the consumer thread.
     */
    public static VideoDownloader getInstance() {
        if (instance == null) {
            instance = new VideoDownloader();
        }
        return instance;
    }

    public void startDownload(String url) {
        downloadExecutor.execute(new UrlEnqueueTask(this, url));
    }

    private void writeToCache(InputStream in, String url) {
        cache.put(url, in);
    }

    public File getCachedFile(String url) {
        return cache.getFile(url);
    }
}
