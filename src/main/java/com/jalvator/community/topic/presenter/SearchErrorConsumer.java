/*
 * Error handler for a TopicSearchPresenter stream: it shows the error through the presenter's
 * model with the flag true, then reports onLoadFailed to the topic view.
 */
package com.jalvator.community.topic.presenter;

import io.reactivex.functions.Consumer;

class SearchErrorConsumer implements Consumer<Throwable> {

    final TopicSearchPresenter presenter;

    SearchErrorConsumer(TopicSearchPresenter p) {
        this.presenter = p;
    }

    @Override
    public void accept(Throwable throwable) throws Exception{
        presenter.model.showError(throwable, true);
        presenter.topicView.onLoadFailed();
    }

}
