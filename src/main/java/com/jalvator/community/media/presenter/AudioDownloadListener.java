/*
 * Bridges a download to the audio crop: when the url's file finishes downloading, its target file
 * goes to the presenter's cropAudio with the start and end times kept from construction. A cancel
 * or failure only hides the busy state that downloadAndCropAudio showed before starting.
 */
package com.jalvator.community.media.presenter;

import com.jalvator.community.k.http.DownloadManager;

import java.io.File;

class AudioDownloadListener implements DownloadManager.DownloadListener {

    final MusicPresenter presenter;
    final int startMs;
    final int endMs;

    AudioDownloadListener(MusicPresenter presenter, int startMs, int endMs) {
        this.presenter = presenter;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public void onStart(String url) {
    }

    @Override
    public void onProgress(String url, long completedLength, long totalLength) {
    }

    @Override
    public void onPause(String url) {
    }

    @Override
    public void onCancel(String url) {
        presenter.view.onHide();
    }

    @Override
    public void onFinish(String url) {
        // DownloadManager resolves the local file for this url, and cropAudio cuts it to the
        // stored startMs..endMs range.
        File file = DownloadManager.getInstance().getTargetFile(url);
        presenter.cropAudio(file.getAbsolutePath(), startMs, endMs);
    }

    @Override
    public void onFailure(String url) {
        presenter.view.onHide();
    }

}
