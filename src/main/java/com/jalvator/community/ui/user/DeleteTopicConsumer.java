/*
 * Removes a topic by id from the owning UserVideoFragment's adapter each time a
 * "topic.game.delete" event delivers that id.
 */
package com.jalvator.community.ui.user;

import io.reactivex.functions.Consumer;

class DeleteTopicConsumer implements Consumer<String> {
    final UserVideoFragment fragment;

    DeleteTopicConsumer(UserVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String topicId) throws Exception {
        this.fragment.adapter.removeTopic(topicId);
    }
}
