/*
 * Starts downloading and trimming an audio track when a row item is tapped. The Media comes from
 * the clicked view's parent tag, and the adapter reads that row's chosen start and end from the
 * RecyclerView.
 */
package com.jalvator.community.ui.media;

import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.Media;

class MediaItemClickListener2 implements View.OnClickListener {
    final MusicFoundFragment owner;

    MediaItemClickListener2(MusicFoundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewGroup parent = (ViewGroup) v.getParent();
        owner.media = (Media) parent.getTag();
        // Both media and trimRange are stored on the fragment, so later steps can read which track
        // and span were picked.
        owner.trimRange = owner.adapter.getProgressRange(owner.binding.recyclerView, owner.media);

        owner.presenter.downloadAndCropAudio(owner.media.info.url, owner.trimRange[0], owner.trimRange[1]);
    }
}
