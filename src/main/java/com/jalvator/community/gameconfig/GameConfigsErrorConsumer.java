package com.jalvator.community.gameconfig;

import d.a.d.Consumer;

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
        presenter.view.handleError(throwable, true);
        presenter.adapter.finishLoading();
    }
}
