package com.jalvator.community.presenter.startup;

import com.jalvator.community.k.http.DownloadManager;

import java.io.File;

/**
 * Runs on the presenter's handler. It hides loading, then installs the file the manager maps to
 * this url.
 */
class DownloadFinishTask implements Runnable {

    final DownloadProgressListener listener;
    final String url;

    DownloadFinishTask(DownloadProgressListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void run() {
        listener.presenter.view.hideLoading();
        DownloadManager manager = DownloadManager.getInstance();
        File file = manager.getTargetFile(url);
        listener.presenter.view.installUpdate(file);
    }
}
