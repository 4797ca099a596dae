/*
 * Turns ProgressResponseBody counts into absolute file progress for one entity by adding the
 * offset at which the response started.
 */
package com.jalvator.community.k.http;

class DownloadProgressCallback implements ProgressListener {

    final DownloadCallback owner;
    final DownloadManager.RequestEntity entity;
    final long alreadyDownloaded;

    DownloadProgressCallback(DownloadCallback owner, DownloadManager.RequestEntity entity, long alreadyDownloaded) {
        this.owner = owner;
        this.entity = entity;
        this.alreadyDownloaded = alreadyDownloaded;
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {
        // Set only once, so a 206 body's length does not replace the full length on resume. For
        // example, with 10,000 total and a resume at 4,000, a progress of 1,000 reports 5,000 of
        // 10,000.
        if (entity.totalBytes == 0) {
            entity.totalBytes = total;
        }
        entity.downloadedBytes = alreadyDownloaded + progress;
        entity.listener.onProgress(owner.url, entity.downloadedBytes, entity.totalBytes);
    }
}
