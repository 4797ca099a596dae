/*
 * Opens the game info screen for the topic at the first visible list position, but only when the
 * app config enables the game text entrance.
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.util.AppUtils;

/**
 * 【游戏详情】按钮点击监听器
 */
class TopicEntranceClickListener implements View.OnClickListener {

    final GameRecommendFragment fragment;

    TopicEntranceClickListener(GameRecommendFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // Any value other than 1, including 0, makes the tap do nothing.
        if (AppUtils.appInit.app_switch_config.game_text_entrance_switch != 1) {
            return;
        }

        // As with the detail button, the topic is found by first visible position, not from the
        // tapped view.
        Topic topic = fragment.adapter.getItem(fragment.layoutManager.findFirstVisibleItemPosition());

        Bundle args = new Bundle();
        args.putString("topicId", topic.id);

        Intent intent = FragmentActivity.createIntent(fragment.getActivity(),
                GameInfoFragment.class,
                args,
                NoTitleFragmentActivity.class);
        fragment.startActivity(intent);
    }

}
