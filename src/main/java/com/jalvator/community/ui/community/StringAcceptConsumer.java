/*
 * Receives a topic id from a stream and removes that topic from the fragment's list adapter.
 */
package com.jalvator.community.ui.community;

import io.reactivex.functions.Consumer;

class StringAcceptConsumer implements Consumer<String> {

    final TopicFragment fragment;

    StringAcceptConsumer(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String topicId) throws Exception {
        fragment.adapter.removeTopic(topicId);
    }

}
