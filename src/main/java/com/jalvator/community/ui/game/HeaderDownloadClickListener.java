/*
 * Opens GameRecommendFragment in a title-less activity at the tapped topic, after sharing the
 * header adapter's whole topic list through the static GameRecommendFragment.topics field.
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.GameTopicAdapter;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;

// 头部话题列表项点击监听
class HeaderDownloadClickListener implements RecyclerListAdapter.OnItemClickListener {

	private final GameHotFragment.HeaderViewHolder holder;
	private final GameTopicAdapter adapter;

	HeaderDownloadClickListener(GameHotFragment.HeaderViewHolder holder, GameTopicAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(View v, int position, long id) {
		// The list travels through the static field and only the index goes into the arguments, so
		// the index is a position in that list: tapping the third item passes 2.
		GameRecommendFragment.topics = adapter.getData();
		Bundle args = new Bundle();
		args.putInt("index", position);
		Intent intent = FragmentActivity.createIntent(holder.fragment.getActivity(), GameRecommendFragment.class, args,
				NoTitleFragmentActivity.class);
		holder.fragment.startActivity(intent);
	}
}
