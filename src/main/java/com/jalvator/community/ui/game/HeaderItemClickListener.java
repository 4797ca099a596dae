/*
 * Opens GameRecommendFragment in a title-less activity at the tapped item, sharing
 * GameHotFragment's adapter data through the static topics field and passing only the position as
 * "index".
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;

// 热门列表项点击监听
class HeaderItemClickListener implements RecyclerListAdapter.OnItemClickListener {

	private final GameHotFragment fragment;

	HeaderItemClickListener(GameHotFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View v, int position, long id) {
		GameRecommendFragment.topics = fragment.adapter.getData();
		Bundle args = new Bundle();
		args.putInt("index", position);
		Intent intent = FragmentActivity.createIntent(fragment.getActivity(), GameRecommendFragment.class, args,
				NoTitleFragmentActivity.class);
		fragment.startActivity(intent);
	}
}
