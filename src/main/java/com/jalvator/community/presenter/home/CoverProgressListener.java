/*
 * Records how many bytes of the cover upload have been written and the total on the presenter,
 * then has it redraw the combined progress after each report.
 */
package com.jalvator.community.presenter.home;

import com.jalvator.community.k.http.ProgressListener;

class CoverProgressListener implements ProgressListener {
    final HomePresenter presenter;

    CoverProgressListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgress(long hasWrittenLen, long totalLen, boolean hasFinish) {
        presenter.coverCurrent = hasWrittenLen;
        presenter.coverTotal = totalLen;
        presenter.refreshProgress();
    }
}
