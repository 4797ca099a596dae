/*
 * Once the video is prepared, jumps to the position the activity was opened with. A position of 0
 * or less leaves playback at the start.
 */
package com.jalvator.community.ui.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekOnPreparedListener implements IMediaPlayer.OnPreparedListener {
    final VideoPlayActivity activity;
    final int position;

    SeekOnPreparedListener(VideoPlayActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        if (position > 0) {
            activity.binding.player.seekTo(position);
        }
    }
}
