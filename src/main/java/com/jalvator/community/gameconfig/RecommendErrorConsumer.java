/*
 * Error handler for RecommendPresenter's feed pages. It shows the error with true and tells the
 * presenter's adapter that the load failed.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class RecommendErrorConsumer implements Consumer<Throwable> {
    final RecommendPresenter presenter;

    RecommendErrorConsumer(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        presenter.view.showError(error, true);
        presenter.listView.onLoadFailed();
    }
}
