/*
 * Follows topic entry in the publish editor. Each query marks the binding editable and asks the
 * presenter to search for the keyword. Dismissing topic entry clears the editable flag. Both
 * events are logged under the fragment's tag.
 */
package com.jalvator.community.ui.game;

import app.util2.Logger;

import com.jalvator.community.widget.TopicEditText;

/**
 * 输入的帖子
 */

class TopicInputListener implements TopicEditText.OnTopicListener {
    final PublishGameFragment fragment;

    TopicInputListener(PublishGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTopicQuery(String keyword) {
        Logger.info(fragment.tag, "onTopic " + keyword);
        fragment.binding.setEditable(true);
        fragment.presenter.search(keyword);
    }

    @Override
    public void onTopicDismissed() {
        Logger.info(fragment.tag, "onText");
        fragment.binding.setEditable(false);
    }
}
