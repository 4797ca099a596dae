/*
 * Handles a tap on the publish success notice: opens GameRecommendFragment showing just the
 * published topic, then removes the notice from the activity's root layout.
 */
package com.jalvator.community.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.databinding.NoticeBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.game.GameRecommendFragment;

import java.util.ArrayList;
import java.util.List;

class PublishSuccessClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final Topic topic;
    final NoticeBinding noticeBinding;

    PublishSuccessClickListener(HomeActivity a, Topic t, NoticeBinding notice) {
        activity = a;
        topic = t;
        noticeBinding = notice;
    }

    @Override
    public void onClick(View v) {
        //进入发布成功页面
        List<Topic> topics = new ArrayList<>(1);
        topics.add(topic);

        // The one-item list goes through the static GameRecommendFragment.topics field, not the
        // Bundle, and is set before the activity starts.
        GameRecommendFragment.topics = topics;
        Bundle args = new Bundle();
        args.putBoolean("fromUser", true);

        Intent intent = FragmentActivity.createIntent(activity,
                GameRecommendFragment.class,
                args,
                NoTitleFragmentActivity.class);
        activity.startActivity(intent);

        // Removed after starting the activity so the notice is gone on return.
        activity.rootLayout.removeView(noticeBinding.getRoot());
    }
}
