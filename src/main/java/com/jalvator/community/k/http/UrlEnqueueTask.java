/*
 * Runs enqueue on the downloader's pool, so startDownload returns at once even if the queue scan
 * takes time.
 */
package com.jalvator.community.k.http;

class UrlEnqueueTask implements Runnable {

    final VideoDownloader downloader;
    final String url;

    UrlEnqueueTask(VideoDownloader downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    @Override
    public void run() {
        downloader.enqueue(url);
    }
}
