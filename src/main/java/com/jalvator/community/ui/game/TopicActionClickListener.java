/*
 * Handles a topic's action button by remembering that topic on the fragment and, for topics with
 * status 1, opening the share dialog.
 */
package com.jalvator.community.ui.game;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;

/**
 * 话题操作按钮的点击监听器
 */
class TopicActionClickListener implements View.OnClickListener {

    final GameRecommendFragment fragment;

    TopicActionClickListener(GameRecommendFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        ViewGroup parent = (ViewGroup) v.getParent().getParent();
        // Set even when no dialog follows, so the fragment's selectedTopic always holds the last
        // tapped topic.
        fragment.selectedTopic = (Topic) parent.getTag();

        if (fragment.selectedTopic.status == 1) {
            // selfShare is true when the current user's openid matches the topic author's openid.
            boolean selfShare = TextUtils.equals(User.getMine().openid, fragment.selectedTopic.user.openid);
            fragment.shareDialog.showItems(selfShare, true, true, false);
        }
    }

}
