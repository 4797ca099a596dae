/*
 * Handles the top range bar. A new range updates the shown times and narrows the second bar to
 * that span. Overflow past either end seeks the player back to the range's left edge.
 */
package com.jalvator.community.ui.media;

import app.util2.Logger;

import com.jalvator.community.widget.VideoRangeSeekBar;

class VideoCropSeekListener implements VideoRangeSeekBar.OnSeekbarChangeListener {
    final VideoCropActivity activity;

    VideoCropSeekListener(VideoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(int start, int end) {
        Logger.info(activity.tag, "videoSeekBar onChange");
        activity.binding.setStartTime(start);
        activity.binding.setEndTime(end);
        // The second bar's maximum becomes the span length (a range of 2000 to 12000 gives 10000),
        // and thumbnails load for only that span.
        activity.binding.mRange2SeekBar.setMax(end - start);
        activity.binding.mRange2SeekBar.loadThumbnails(start, end);

    }

    @Override
    public void onLeftOverflow() {
        activity.binding.mVideoPlayer.seekTo(activity.binding.mRangeSeekBar.getLeftProgress());
    }

    @Override
    public void onRightOverflow() {
        // Like the left case, this seeks to the range start, so playback that passes the right end
        // restarts from the left edge of the selection.
        activity.binding.mVideoPlayer.seekTo(activity.binding.mRangeSeekBar.getLeftProgress());
    }
}
