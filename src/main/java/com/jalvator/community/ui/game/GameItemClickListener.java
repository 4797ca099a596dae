/*
 * Passes a tapped grid item in DevelopFragment to that game's changeGame, together with the
 * current activity.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import app.adapter.RecyclerListAdapter;

class GameItemClickListener implements RecyclerListAdapter.OnItemClickListener {
    final DevelopFragment fragment;

    GameItemClickListener(DevelopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        fragment.adapter.getItem(position).changeGame
                (fragment.getActivity());
    }
}
