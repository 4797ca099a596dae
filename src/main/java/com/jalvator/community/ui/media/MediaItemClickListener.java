/*
 * Row-click handler for the music list. It stores the row's tagged Media as the selection, asks
 * the adapter for that row's chosen progress range, and hands the path and range to the presenter
 * to crop the audio.
 */
package com.jalvator.community.ui.media;

import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.Media;

class MediaItemClickListener implements View.OnClickListener {
    final MusicFoundFragment2 fragment;

    MediaItemClickListener(MusicFoundFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        fragment.selectedMedia = (Media) parent.getTag();
        fragment.range = fragment.adapter.getProgressRange(fragment.binding.recyclerView, fragment.selectedMedia);
        // range[0] is passed as the crop start and range[1] as the crop end.
        fragment.presenter.cropAudio(fragment.selectedMedia.path, fragment.range[0], fragment.range[1]);
    }
}
