/*
 * Success callback for a topic page: it hands the received list to the presenter's adapter through
 * onLoadSuccess, reading the field when each page arrives.
 */
package com.jalvator.community.topic2;

import com.jalvator.community.entity.Topic;

import io.reactivex.functions.Consumer;

import java.util.List;

class TopicLoadSuccess implements Consumer<List<Topic>> {

    final TopicListPresenterImpl presenter;

    TopicLoadSuccess(TopicListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Topic> topics) throws Exception {
        presenter.topicView.onLoadSuccess(topics);
    }
}
