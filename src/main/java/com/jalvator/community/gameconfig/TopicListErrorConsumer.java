/*
 * Error handler for TopicListPresenter's feed pages. It shows the error with true, then marks the
 * adapter's current load as failed.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class TopicListErrorConsumer implements Consumer<Throwable> {
    final TopicListPresenter presenter;

    TopicListErrorConsumer(TopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        presenter.view.showError(error, true);
        presenter.listView.onLoadFailed();
    }
}
