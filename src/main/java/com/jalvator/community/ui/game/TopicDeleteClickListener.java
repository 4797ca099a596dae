/*
 * On dialog confirmation, asks the activity's presenter to delete the topic given at construction
 * by its id, whichever button was pressed.
 */
package com.jalvator.community.ui.game;

import android.content.DialogInterface;

import com.jalvator.community.entity.Topic;

// 确认删除话题
class TopicDeleteClickListener implements DialogInterface.OnClickListener {

	private final PlayGameActivity activity;
	private final Topic topic;

	TopicDeleteClickListener(PlayGameActivity activity, Topic topic) {
		this.activity = activity;
		this.topic = topic;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.presenter.delete(topic.id);
	}
}
