/*
 * Tracks which VideoView in VideoActivity is playing and keeps the screen on while one plays.
 * onStarted records the player and sets the keep-screen-on flag. onPaused clears the flag, and
 * clears the stored player only if it is the one that paused.
 */
package com.jalvator.photopicker;

import android.view.WindowManager;

import app.video.player.VideoView;

class VideoStateListener implements VideoView.OnStateListener {

    final VideoActivity activity;

    VideoStateListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaused(VideoView player) {
        // A pause from a different player leaves the currently tracked player in place.
        if (player == activity.player) {
            activity.player = null;
        }

        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStarted(VideoView player) {
        activity.player = player;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
