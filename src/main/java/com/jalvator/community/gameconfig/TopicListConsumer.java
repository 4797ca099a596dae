/*
 * Success handler for TopicListPresenter's feed pages. It forwards each received topic list
 * unchanged to the presenter's adapter through onLoadSuccess.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.Topic;

import io.reactivex.functions.Consumer;

import java.util.List;

class TopicListConsumer implements Consumer<List<Topic>> {
    final TopicListPresenter presenter;

    TopicListConsumer(TopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Topic> topics) throws Exception {
        presenter.listView.onLoadSuccess(topics);
    }
}
