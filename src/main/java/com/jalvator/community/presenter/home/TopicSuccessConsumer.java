/*
 * Receives the Topic returned by the publish request, already on the main thread, and opens its
 * detail page in the view.
 */
package com.jalvator.community.presenter.home;

import com.jalvator.community.entity.Topic;

import io.reactivex.functions.Consumer;

class TopicSuccessConsumer implements Consumer<Topic> {
    final HomePresenter presenter;

    TopicSuccessConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Topic topic) throws Exception {
        presenter.view.showTopicDetail(topic);
    }
}
