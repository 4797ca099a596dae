package com.jalvator.community.ui.community;

import io.reactivex.functions.Consumer;

import com.jalvator.community.entity.Topic;

/**
 * Updates each topic it receives in the fragment's adapter.
 */
class TopicAcceptConsumer implements Consumer<Topic> {

    /**
     * Fragment whose adapter receives the updates; set once in the constructor.
     */
    final TopicFragment fragment;

    TopicAcceptConsumer(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Topic topic) throws Exception {
        // Finding and replacing the stored topic is left entirely to the adapter's updateTopic.
        fragment.adapter.updateTopic(topic);
    }

}
