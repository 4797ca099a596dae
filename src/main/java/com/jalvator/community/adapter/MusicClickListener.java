/*
 * Handles taps that choose which music row is expanded, reading the row's position from the tapped
 * view's tag.
 */
package com.jalvator.community.adapter;

import android.view.View;

import app.media.player.MusicPlayer;

import com.jalvator.community.ui.base.BaseApplication;

class MusicClickListener implements View.OnClickListener {

    final MusicAdapter.ViewHolder holder;
    final MusicAdapter adapter;

    MusicClickListener(MusicAdapter.ViewHolder holder, MusicAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Moving the selection stops the player and rebinds the previous row, then rebinds the new
        // row as expanded. Tapping the selected row again also stops playback.
        int oldSelected = adapter.selectedPosition;
        adapter.selectedPosition = (Integer) v.getTag();
        if (oldSelected >= 0) {
            MusicPlayer.getInstance(BaseApplication.instance).stop();
            adapter.notifyItemChanged(oldSelected);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
