/*
 * Forwards player progress to the music adapter so it can update the playing row. It reaches the
 * fragment through the click listener's owner.
 */
package com.jalvator.community.ui.media;

import app.media.player.MusicPlayer;

class PlayProgressListener implements MusicPlayer.OnProgressListener {
    final PlayButtonClickListener owner;

    PlayProgressListener(PlayButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int duration, int progress) {
        owner.owner.adapter.updatePlayProgress(owner.owner.binding.recyclerView, duration, progress);
    }
}
