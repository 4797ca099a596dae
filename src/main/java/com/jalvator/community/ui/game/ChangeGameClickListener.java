/*
 * Handles a tap on a ranked game cell in TransformFragment. It takes the Topic at the tapped
 * position from the adapter and calls its changeGame with the fragment's activity.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.Topic;

class ChangeGameClickListener implements RecyclerListAdapter.OnItemClickListener {

    final TransformFragment fragment;

    ChangeGameClickListener(TransformFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int i, long l) {
        Topic topic = fragment.adapter.getItem(i);

        topic.changeGame(fragment.getActivity());
    }
}
