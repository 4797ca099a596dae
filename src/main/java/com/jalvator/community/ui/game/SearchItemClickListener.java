/*
 * When a search result in PublishGameFragment is tapped, takes the item at that position from the
 * fragment's adapter and inserts its title as a topic into the content editor.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.TopicSearch;

/**
 * 搜索游戏点击
 */

class SearchItemClickListener implements RecyclerListAdapter.OnItemClickListener {
    final PublishGameFragment fragment;

    SearchItemClickListener(PublishGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long itemId) {
        TopicSearch item = fragment.adapter.getItem(position);
        fragment.binding.contentEdit.insertTopic(item.title);
    }
}
