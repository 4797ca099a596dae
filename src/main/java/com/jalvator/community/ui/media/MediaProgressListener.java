/*
 * Forwards player progress (seconds and duration) to the list adapter so the playing row can show
 * its position. It reaches the fragment through the action listener that created it.
 */
package com.jalvator.community.ui.media;

import app.media.player.MusicPlayer;

class MediaProgressListener implements MusicPlayer.OnProgressListener {
    final MediaActionClickListener actionListener;

    MediaProgressListener(MediaActionClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onProgress(int seconds, int duration) {
        actionListener.fragment.adapter.updatePlayProgress(actionListener.fragment.binding.recyclerView, seconds, duration);
    }
}
