/*
 * Keeps the top range bar in step with playback. On each progress tick it resets the bar's maximum
 * to the player's duration and moves the play marker to the current position.
 */
package com.jalvator.community.ui.media;

import app.video.player.VideoView;

class VideoCropProgressListener implements VideoView.OnProgressListener {
    final VideoCropActivity activity;

    VideoCropProgressListener(VideoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int current, int duration) {
        activity.binding.mRangeSeekBar.setMax(duration);
        activity.binding.mRangeSeekBar.setPlayProgress(current);
    }
}
