/*
 * Watches the fragment's list scrolling and logs only when scrolling comes to rest. Dragging and
 * settling states pass without any action.
 */
package com.jalvator.community.ui.community;

import android.support.v7.widget.RecyclerView;

import app.util2.Logger;

class ScrollListener extends RecyclerView.OnScrollListener {
    final CommunityFragment fragment;

    ScrollListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Logger.info("onScrollStateChanged", "SCROLL_STATE_IDLE");
        }
    }
}
