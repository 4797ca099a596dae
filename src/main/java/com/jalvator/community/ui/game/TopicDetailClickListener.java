/*
 * Opens the comment screen, in a translucent activity, for the topic at the first visible list
 * position.
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.TranslucentFragmentActivity;

/**
 * 【进入贴子】按钮点击监听器
 */
class TopicDetailClickListener implements View.OnClickListener {

    final GameRecommendFragment fragment;

    TopicDetailClickListener(GameRecommendFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // The topic is looked up by the first visible position rather than from the tapped view's
        // tags.
        Topic topic = fragment.adapter.getItem(fragment.layoutManager.findFirstVisibleItemPosition());

        Bundle args = new Bundle();
        args.putString("topicId", topic.id);
        // padding is passed as true to CommentFragment alongside the topic id.
        args.putBoolean("padding", true);

        Intent intent = FragmentActivity.createIntent(fragment.getActivity(),
                CommentFragment.class,
                args,
                TranslucentFragmentActivity.class);
        fragment.startActivity(intent);
    }

}
