package com.jalvator.community.ui.media;

import app.kit.media.video.VideoPlayer;

/**
 * Mirrors player progress onto the main range bar.
 */
class VideoCropProgressListener implements VideoPlayer.OnProgressListener {
    final VideoCropActivity activity;

    VideoCropProgressListener(VideoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressUpdate(int current, int duration) {
        // The max is reset on every tick, so it always matches the player's duration.
        activity.binding.mRangeSeekBar.setMax(duration);
        activity.binding.mRangeSeekBar.setPlayProgress(current);
    }
}
