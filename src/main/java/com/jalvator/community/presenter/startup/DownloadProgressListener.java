/*
 * Bridges DownloadManager callbacks for the update download to the startup view. Start, cancel and
 * pause do nothing, so only progress, finish and failure change the screen.
 */
package com.jalvator.community.presenter.startup;

import com.jalvator.community.k.http.DownloadManager;

/**
 * Finish, failure and progress are posted to the presenter's handler, as the view is the UI.
 */
class DownloadProgressListener implements DownloadManager.DownloadListener {

    final StartupPresenter presenter;

    DownloadProgressListener(StartupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(String url) {

    }

    @Override
    public void onFailure(String url) {
        presenter.handler.post(new DownloadFailureTask(this));
    }

    @Override
    public void onCancel(String url) {
    }

    @Override
    public void onPause(String url) {
    }

    @Override
    public void onProgress(String url, long hasWrittenLen, long totalLen) {
        // Sizes are scaled down to thousands of bytes with integer division before posting. For
        // example, 12345678 of 50000000 bytes shows as 12345 of 50000.
        int total = (int) (totalLen / 1000);
        int progress = (int) (hasWrittenLen / 1000);
        presenter.handler.post(() -> {
            presenter.view.showProgress(total);
            presenter.view.setProgressValue(progress);
        });
    }

    @Override
    public void onFinish(String url) {
        // The url is passed on so that DownloadFinishTask can ask the manager for the file it
        // saved for that url.
        presenter.handler.post(new DownloadFinishTask(this, url));
    }

}
