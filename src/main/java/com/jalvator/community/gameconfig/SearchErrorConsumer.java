/*
 * Error handler for SearchTopicPresenter. It shows the error with false and touches no list
 * adapter, since that presenter holds none.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class SearchErrorConsumer implements Consumer<Throwable> {
    final SearchTopicPresenter presenter;

    SearchErrorConsumer(SearchTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        presenter.view.showError(error, false);
    }
}
