/*
 * Passes a tap on a scrolling banner image to the banner item at that position, which handles the
 * click with the fragment's activity.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import app.adapter.ClickableItemAdapter;

// 轮播图片的点击事件
class HeaderScrollClickListener implements ClickableItemAdapter.OnScrollImageItemClick {

	private final GameHotFragment.HeaderViewHolder holder;

	HeaderScrollClickListener(GameHotFragment.HeaderViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(View v, int position) {
		holder.banners.getItem(position).onClick(holder.fragment.getActivity());
	}
}
