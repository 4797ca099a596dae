/*
 * Tracks which VideoView of GameRecommendFragment is currently playing.
 */
package com.jalvator.community.ui.game;

import app.util2.Logger;
import app.video.player.VideoView;

class PlayerStateListener implements VideoView.OnStateListener {

    final GameRecommendFragment fragment;

    PlayerStateListener(GameRecommendFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onPaused(VideoView player) {
        Logger.info(fragment.tag, "stateListener onPause " + player);
        // The field is cleared only when the paused view is the tracked one, so a pause from
        // another view keeps the current player.
        if (player == fragment.player) {
            fragment.player = null;
        }
    }

    @Override
    public void onStarted(VideoView player) {
        fragment.player = player;
        // A video that starts while the fragment is paused is recorded as the current player and
        // paused at once.
        if(fragment.paused){
            fragment.player.pause();
        }
        Logger.info(fragment.tag, "stateListener onPlay " + fragment.paused);
    }
}
