package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

/**
 * Reports a load failure and stops the adapter's loading indicator so paging can be retried.
 */
class GameConfigsErrorConsumer implements Consumer<Throwable> {
    final TopicGamePresenter presenter;

    GameConfigsErrorConsumer(TopicGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, true);
        presenter.adapter.onLoadFailed();
    }
}
