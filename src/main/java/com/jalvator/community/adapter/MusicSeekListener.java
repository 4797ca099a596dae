/*
 * Keeps a music row's trimmed range in step with its Media and loops playback inside that range.
 */
package com.jalvator.community.adapter;

import app.media.player.MusicPlayer;

import com.jalvator.community.entity.Media;
import com.jalvator.community.widget.AudioRangeSeekBar;

class MusicSeekListener implements AudioRangeSeekBar.OnSeekbarChangeListener {

    final MusicAdapter.ViewHolder holder;
    final Media media;

    MusicSeekListener(MusicAdapter.ViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onRangeChanged(int left, int right) {
        // Writes the range both to the binding for display and to the Media, so the next bind of
        // this item reads the same start and end.
        holder.binding.setStartTime(left);
        holder.binding.setEndTime(right);
        media.setStartTime(left);
        media.setEndTime(right);
    }

    @Override
    public void onRightBoundReached() {
        // Reaching either bound sends playback back to the trimmed start.
        MusicPlayer.getInstance(holder.binding.getRoot().getContext()).seekTo(holder.binding.cropSeekBar.getLeftProgress());
    }

    @Override
    public void onLeftBoundReached() {
        MusicPlayer.getInstance(holder.binding.getRoot().getContext()).seekTo(holder.binding.cropSeekBar.getLeftProgress());
    }
}
