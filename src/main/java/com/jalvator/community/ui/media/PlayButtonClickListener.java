/*
 * Plays the track behind a tapped play button through the shared MusicPlayer instance. The Media
 * sits on the tag of the button's grandparent view, and each tap adds the fragment's state
 * listener and sets a new progress listener.
 */
package com.jalvator.community.ui.media;

import android.view.View;
import android.view.ViewGroup;

import app.media.player.MusicPlayer;

import com.jalvator.community.entity.Media;

class PlayButtonClickListener implements View.OnClickListener {
    final MusicFoundFragment owner;

    PlayButtonClickListener(MusicFoundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewGroup playParent = (ViewGroup) v.getParent().getParent();
        Media media = (Media) playParent.getTag();
        MusicPlayer.getInstance(owner.getActivity()).addStateListener(owner.playStateListener);
        MusicPlayer.getInstance(owner.getActivity()).play(media.info.url);
        MusicPlayer.getInstance(owner.getActivity()).setProgressListener(new PlayProgressListener(this));
    }
}
