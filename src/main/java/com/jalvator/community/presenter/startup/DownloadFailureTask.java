package com.jalvator.community.presenter.startup;

/**
 * Runs on the presenter's handler when the download fails. It hides loading and tells the
 * view.
 */
class DownloadFailureTask implements Runnable {
    final DownloadProgressListener listener;

    DownloadFailureTask(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.presenter.view.hideLoading();
        listener.presenter.view.onDownloadFailed();
    }
}
