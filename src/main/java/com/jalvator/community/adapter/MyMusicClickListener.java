/*
 * Handles taps that choose which of the user's music rows loops, reading the row's position from
 * the tapped view's tag.
 */
package com.jalvator.community.adapter;

import android.view.View;

import app.media.player.MusicPlayer;

import com.jalvator.community.ui.base.BaseApplication;

class MyMusicClickListener implements View.OnClickListener {

    final MyMusicAdapter.ViewHolder holder;
    final MyMusicAdapter adapter;

    MyMusicClickListener(MyMusicAdapter.ViewHolder holder, MyMusicAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Moving the selection stops the player and rebinds the previous row, then rebinds the new
        // row as looping. Tapping the selected row again also stops playback.
        int oldSelected = adapter.selectedPosition;
        adapter.selectedPosition = (Integer) v.getTag();
        if (oldSelected >= 0) {
            MusicPlayer.getInstance(BaseApplication.instance).stop();
            adapter.notifyItemChanged(oldSelected);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
