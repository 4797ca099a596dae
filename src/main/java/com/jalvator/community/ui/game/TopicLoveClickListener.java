/*
 * Toggles the like on a topic: after a login check, a loved topic is unliked and any other is
 * liked through the fragment's presenter, each followed by a matching fragment call with the topic
 * id.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;

// 话题喜欢按钮点击回调
class TopicLoveClickListener implements View.OnClickListener {

	private final GameHotFragment fragment;

	TopicLoveClickListener(GameHotFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// 先检查是否登陆
		if (!User.checkLogin(fragment.getActivity())) {
			return;
		}
		// The topic is read from the clicked view's own tag.
		Topic topic = (Topic) v.getTag();

		if (topic.isLove()) {
			fragment.presenter.unlikeTopic(topic.id);
			fragment.filterByKeyword(topic.id);
		} else {
			fragment.presenter.likeTopic(topic.id);
			fragment.searchTopics(topic.id);
		}
	}
}
