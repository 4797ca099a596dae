/*
 * Passes start and stop events from the shared MusicPlayer to the audio list adapter of
 * ChangeGameAudioFragment, together with the fragment's RecyclerView and the URL concerned.
 */
package com.jalvator.community.ui.game;

import app.media.player.MusicPlayer;

class PlayStateForwarder implements MusicPlayer.OnPlayStateListener {

    final ChangeGameAudioFragment fragment;

    PlayStateForwarder(ChangeGameAudioFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onStarted(String url) {
        fragment.adapter.startPlaying(url, fragment.recyclerView);
    }

    @Override
    public void onStopped(String url) {
        fragment.adapter.stopPlaying(url, fragment.recyclerView);
    }

}
