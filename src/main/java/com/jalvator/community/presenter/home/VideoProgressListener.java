/*
 * Records how many bytes of the video upload have been written and the total on the presenter,
 * then has it redraw the combined progress after each report.
 */
package com.jalvator.community.presenter.home;

import com.jalvator.community.k.http.ProgressListener;

class VideoProgressListener implements ProgressListener {
    final HomePresenter presenter;

    VideoProgressListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgress(long hasWrittenLen, long totalLen, boolean hasFinish) {
        presenter.videoCurrent = hasWrittenLen;
        presenter.videoTotal = totalLen;
        presenter.refreshProgress();
    }
}
