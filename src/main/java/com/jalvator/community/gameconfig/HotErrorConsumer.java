/*
 * Error handler for HotPresenter's feed pages. It shows the error with true and marks the
 * adapter's current load as failed.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class HotErrorConsumer implements Consumer<Throwable> {
    final HotPresenter presenter;

    HotErrorConsumer(HotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, true);
        presenter.listView.onLoadFailed();
    }
}
