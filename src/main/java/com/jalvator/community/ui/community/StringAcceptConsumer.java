package com.jalvator.community.ui.community;

/**
 * Takes a topic id and removes that item from the fragment's adapter.
 */
class StringAcceptConsumer implements d.a.d.d_2<String> {

    final TopicFragment fragment;

    StringAcceptConsumer(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String topicId) throws Exception {
        fragment.adapter.removeItem(topicId);
    }

}
