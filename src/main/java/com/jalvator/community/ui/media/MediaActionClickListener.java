/*
 * Play-button handler for a music list row. It reads the row's Media from the tag on the button's
 * grandparent view, registers the fragment's state listener and plays that media's path.
 */
package com.jalvator.community.ui.media;

import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.Media;

class MediaActionClickListener implements View.OnClickListener {
    final MusicFoundFragment2 fragment;

    MediaActionClickListener(MusicFoundFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The row container that carries the Media tag must sit exactly two levels above the
        // clicked view.
        ViewGroup container = (ViewGroup) view.getParent().getParent();
        Media media = (Media) container.getTag();
        fragment.player.addStateListener(fragment.playStateListener);
        fragment.player.play(media.path);
        // The progress listener is set for each play and keeps the adapter's row progress in step
        // with playback.
        fragment.player.setProgressListener(new MediaProgressListener(this));
    }
}
