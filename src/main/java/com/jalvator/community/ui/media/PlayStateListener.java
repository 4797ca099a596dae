/*
 * Mirrors player state into the music list. When a path starts or stops playing, the adapter marks
 * or unmarks the matching row in the recycler view from the fragment's binding.
 */
package com.jalvator.community.ui.media;

import app.media.player.MusicPlayer;

class PlayStateListener implements MusicPlayer.OnPlayStateListener {
    final MusicFoundFragment2 fragment;

    PlayStateListener(MusicFoundFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted(String musicPath) {
        fragment.adapter.startPlaying(musicPath, fragment.binding.recyclerView);
    }

    @Override
    public void onStopped(String musicPath) {
        fragment.adapter.stopPlaying(musicPath, fragment.binding.recyclerView);
    }
}
