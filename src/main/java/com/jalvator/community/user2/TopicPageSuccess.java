/*
 * Success callback for a user topic page: it passes the received topics to the presenter's adapter
 * through onLoadSuccess.
 */
package com.jalvator.community.user2;

import com.jalvator.community.entity.Topic;

import io.reactivex.functions.Consumer;

import java.util.List;

class TopicPageSuccess implements Consumer<List<Topic>> {

    final TopicPagePresenter presenter;

    TopicPageSuccess(TopicPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Topic> topics) throws Exception {
        presenter.view.onLoadSuccess(topics);
    }
}
