/*
 * Click listener for a recommended topic's change-game button that logs the tap, requires login,
 * then asks the tapped topic to change game.
 */
package com.jalvator.community.ui.game;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;
import com.jalvator.community.util.MtaStatistics;

/**
 * 换游戏按钮点击监听器
 */
class ChangeGameClickListener2 implements View.OnClickListener {

    final GameRecommendFragment fragment;

    ChangeGameClickListener2(GameRecommendFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // Counted before the login check, so taps by logged-out users are tracked too.
        MtaStatistics.trackChangeGame((Context) fragment.getActivity());

        if (!User.checkLogin(fragment.getActivity())) { //未登录
            return;
        }

        // The Topic is the tag of the button's direct parent, so the button must sit directly
        // inside the tagged item layout.
        Topic topic = (Topic) ((ViewGroup) v.getParent()).getTag();
        topic.changeGame(fragment.getActivity());
    }

}
