/*
 * Reloads the fragment's header whenever the stream it is subscribed to emits, ignoring the
 * emitted value.
 */
package com.jalvator.community.ui.community;

import io.reactivex.functions.Consumer;

class RefreshConsumer implements Consumer<Object> {
    final CommunityFragment fragment;

    RefreshConsumer(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        fragment.headerHolder.reload();
    }
}
