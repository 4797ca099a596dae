/*
 * Plays the audio whose URL is stored as the tag on the parent of the tapped play button. Before
 * playing, it registers the fragment's state forwarder with the shared player so the list can show
 * the playback state.
 */
package com.jalvator.community.ui.game;

import android.view.View;
import android.view.ViewGroup;

import app.media.player.MusicPlayer;

class PlayClickListener implements View.OnClickListener {

    final ChangeGameAudioFragment fragment;

    PlayClickListener(ChangeGameAudioFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String url = (String) ((ViewGroup) v.getParent()).getTag();
        MusicPlayer.getInstance(fragment.getActivity()).addStateListener(fragment.playStateListener);
        MusicPlayer.getInstance(fragment.getActivity()).play(url);
    }
}
