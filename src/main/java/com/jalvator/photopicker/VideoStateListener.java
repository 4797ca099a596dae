package com.jalvator.photopicker;

import android.view.WindowManager;

import media.player.BaseVideoPlayer;

/**
 * Keeps the screen on while a player is attached and tracks which player the activity holds.
 */
class VideoStateListener implements BaseVideoPlayer.OnStateListener {

    final VideoActivity activity;

    VideoStateListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerReleased(BaseVideoPlayer player) {
        // Only clears the field if the released player is the current one, so a late release
        // cannot wipe a newer player.
        if (player == activity.player) {
            activity.player = null;
        }

        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPlayerAttached(BaseVideoPlayer player) {
        activity.player = player;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
