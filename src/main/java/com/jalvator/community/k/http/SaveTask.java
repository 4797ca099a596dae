/*
 * Job run on VideoSaver's single-thread executor: if VideoDownloader already holds the URL in its
 * disk cache, it copies that cached file to the chosen output file, otherwise it downloads the URL
 * into it. Both paths report to the given listener.
 */
package com.jalvator.community.k.http;

import android.app.Activity;

import java.io.File;

class SaveTask implements Runnable {

    final VideoSaver saver;
    final String url;
    final Activity activity;
    final File file;
    final VideoSaver.OnSaveListener listener;

    SaveTask(VideoSaver saver, String url, Activity activity, File file, VideoSaver.OnSaveListener listener) {
        this.saver = saver;
        this.url = url;
        this.activity = activity;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (VideoDownloader.getInstance().isCached(url)) {
            saver.saveFromCache(activity, url, file, listener);
        } else {
            saver.downloadVideo(activity, url, file, listener);
        }
    }
}
