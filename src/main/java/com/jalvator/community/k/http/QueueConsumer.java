/*
 * Runs on the downloader's single consumer thread, taking URLs in queue order and, for each one
 * not yet in the disk cache, marking it current and downloading it with a blocking call before
 * taking the next.
 */
package com.jalvator.community.k.http;

import app.util2.Logger;

// Runnable that consumes a URL from the queue
class QueueConsumer implements Runnable {

    final VideoDownloader downloader;

    QueueConsumer(VideoDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        while (downloader.running) {
            try {
                String url = downloader.queue.take();
                Logger.info(VideoDownloader.TAG, "take queue = " + url);
                if (!downloader.isCached(url)) {
                    downloader.currentUrl = url;
                    downloader.download(url);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
