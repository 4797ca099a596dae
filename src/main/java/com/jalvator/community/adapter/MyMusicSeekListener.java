/*
 * Keeps a row's trimmed range in step with its Media and loops playback of the user's track inside
 * that range.
 */
package com.jalvator.community.adapter;

import app.media.player.MusicPlayer;

import com.jalvator.community.entity.Media;
import com.jalvator.community.widget.AudioRangeSeekBar;

class MyMusicSeekListener implements AudioRangeSeekBar.OnSeekbarChangeListener {

    final MyMusicAdapter.ViewHolder holder;
    final Media media;

    MyMusicSeekListener(MyMusicAdapter.ViewHolder holder, Media media) {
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
        // Reaching either bound sends playback back to the left handle, the trimmed start.
        MusicPlayer.getInstance(holder.binding.getRoot().getContext()).seekTo(holder.binding.rangeSeekBar.getLeftProgress());
    }

    @Override
    public void onLeftBoundReached() {
        MusicPlayer.getInstance(holder.binding.getRoot().getContext()).seekTo(holder.binding.rangeSeekBar.getLeftProgress());
    }
}
