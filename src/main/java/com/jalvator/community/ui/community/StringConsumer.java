/*
 * Removes a topic from the fragment's list adapter, taking each emitted string as the id of the
 * topic to drop.
 */
package com.jalvator.community.ui.community;

import io.reactivex.functions.Consumer;

class StringConsumer implements Consumer<String> {
    final CommunityFragment fragment;

    StringConsumer(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String s) throws Exception {
        fragment.adapter.removeTopic(s);
    }
}
