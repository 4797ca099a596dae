/*
 * Passes the player's start and stop events to the adapter, along with the track uri and the
 * RecyclerView, so the matching row can update.
 */
package com.jalvator.community.ui.media;

import app.media.player.MusicPlayer;

class PlayStateListener2 implements MusicPlayer.OnPlayStateListener {
    final MusicFoundFragment owner;

    PlayStateListener2(MusicFoundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStarted(String uri) {
        owner.adapter.startPlaying(uri, owner.binding.recyclerView);
    }

    @Override
    public void onStopped(String uri) {
        owner.adapter.stopPlaying(uri, owner.binding.recyclerView);
    }
}
