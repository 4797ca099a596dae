/*
 * Handles changes on the second range bar. The new start and end are copied into the top range bar
 * and into the binding's start and end times. Both limit callbacks do nothing.
 */
package com.jalvator.community.ui.media;

import app.util2.Logger;

import com.jalvator.community.widget.VideoRange2SeekBar;

class VideoCropRangeListener implements VideoRange2SeekBar.OnSeekbarChangeListener {
    final VideoCropActivity activity;

    VideoCropRangeListener(VideoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(int start, int end) {
        Logger.info(activity.tag, "videoSeekBar onChange");
        activity.binding.mRangeSeekBar.setRange(start, end);
        activity.binding.setStartTime(start);
        activity.binding.setEndTime(end);
    }

    @Override
    public void onLeftLimitReached() {

    }

    @Override
    public void onRightLimitReached() {

    }
}
