package com.jalvator.community.ui.community;

import com.jalvator.community.entity.Topic;

/**
 * Adds each topic it receives to the fragment's adapter.
 */
class TopicAcceptConsumer implements d.a.d.d_2<Topic> {

    final TopicFragment fragment;

    TopicAcceptConsumer(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Topic topic) throws Exception {
        fragment.adapter.addItem(topic);
    }

}
