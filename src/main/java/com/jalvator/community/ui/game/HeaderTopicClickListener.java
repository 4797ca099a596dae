/*
 * Opens TopicInfoFragment in a title-less activity for the topic of the tapped header row.
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;

// 进入话题的点击按钮
class HeaderTopicClickListener implements View.OnClickListener {

	private final GameHotFragment.HeaderViewHolder holder;

	HeaderTopicClickListener(GameHotFragment.HeaderViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The topic string comes from the tag of the clicked view's parent, not the view itself,
		// and the view's own context starts the activity.
		String topic = (String) ((View) v.getParent()).getTag();
		Bundle args = new Bundle();
		args.putString("topic", topic);
		Intent intent = FragmentActivity.createIntent(v.getContext(), TopicInfoFragment.class, args, NoTitleFragmentActivity.class);
		v.getContext().startActivity(intent);
	}
}
