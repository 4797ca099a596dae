/*
 * Hands each emitted Topic to the fragment's list adapter through updateTopic, so the shown list
 * reflects the topic's new state.
 */
package com.jalvator.community.ui.community;

import com.jalvator.community.entity.Topic;

import io.reactivex.functions.Consumer;

class TopicConsumer implements Consumer<Topic> {
    final CommunityFragment fragment;

    TopicConsumer(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Topic topic) throws Exception {
        fragment.adapter.updateTopic(topic);
    }
}
