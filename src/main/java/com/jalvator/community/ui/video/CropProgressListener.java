/*
 * On each playback tick, this resets the range bar's maximum to the reported duration and then
 * places its play marker at the current progress.
 */
package com.jalvator.community.ui.video;

import app.video.player.VideoView;

class CropProgressListener implements VideoView.OnProgressListener {
    final VideoCropFragment fragment;

    CropProgressListener(VideoCropFragment f) {
        fragment = f;
    }

    @Override
    public void onProgress(int progress, int duration) {
        fragment.binding.rangeBar.setMax(duration);
        fragment.binding.rangeBar.setPlayProgress(progress);
    }
}
