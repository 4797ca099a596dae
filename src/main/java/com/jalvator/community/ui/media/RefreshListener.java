/*
 * On swipe-to-refresh, stops the shared MusicPlayer instance. Nothing is reloaded here.
 */
package com.jalvator.community.ui.media;

import android.support.v4.widget.SwipeRefreshLayout;

import app.media.player.MusicPlayer;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MusicFoundFragment owner;

    RefreshListener(MusicFoundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        MusicPlayer.getInstance(owner.getActivity()).stop();
    }
}
