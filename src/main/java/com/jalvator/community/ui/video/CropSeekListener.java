/*
 * Keeps the player in step with the crop bar. A range change shows right minus left as the
 * selected length and seeks to the left handle. Either overflow seeks back to the left handle.
 */
package com.jalvator.community.ui.video;

import com.jalvator.community.widget.VideoRangeSeekBar;

class CropSeekListener implements VideoRangeSeekBar.OnSeekbarChangeListener {

    final VideoCropFragment fragment;

    CropSeekListener(VideoCropFragment f) {
        fragment = f;
    }

    @Override
    public void onRangeChanged(int left, int right) {
        // update size
        fragment.binding.setPosition(right - left);
        fragment.binding.player.seekTo(left);
    }

    @Override
    public void onRightOverflow() {
        fragment.binding.player.seekTo(fragment.binding.rangeBar.getLeftProgress());
    }

    @Override
    public void onLeftOverflow() {
        fragment.binding.player.seekTo(fragment.binding.rangeBar.getLeftProgress());
    }
}
