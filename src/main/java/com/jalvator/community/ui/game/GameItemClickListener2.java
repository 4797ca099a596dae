/*
 * Handles a tap on a game in GameListFragment. If the fragment was opened with its result flag,
 * the chosen game config is returned to the caller as RESULT_OK under "gameConfig" and the
 * activity finishes. Otherwise the fragment opens the publish screen for that game.
 */
package com.jalvator.community.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.TopicGameConfig;

/**
 * 游戏点击
 */

class GameItemClickListener2 implements RecyclerListAdapter.OnItemClickListener {
    final GameListFragment fragment;

    GameItemClickListener2(GameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long itemId) {
        // The tapped position indexes the fragment's adapter directly.
        TopicGameConfig gameConfig = fragment.adapter.getItem(position);

        if (fragment.showResult) {
            Intent intent = new Intent();
            intent.putExtra("gameConfig", gameConfig);
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        } else {
            fragment.openGameDetail(gameConfig);
        }
    }
}
