/*
 * Error handler for TopicListPresenter's theme-detail request. It shows the error with false and
 * leaves the topic list untouched.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class TopicInfoErrorConsumer implements Consumer<Throwable> {
    final TopicListPresenter presenter;

    TopicInfoErrorConsumer(TopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        presenter.view.showError(error, false);
    }
}
