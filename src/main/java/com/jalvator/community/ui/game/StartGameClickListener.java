/*
 * Handles the start-game button: it takes the Topic tagged on the button's parent, starts that
 * topic's game, then asks the presenter to record a play for its id.
 */
package com.jalvator.community.ui.game;

import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.Topic;

/**
 * 【开始游戏】按钮点击监听器
 */
class StartGameClickListener implements View.OnClickListener {

    final GameRecommendFragment fragment;

    StartGameClickListener(GameRecommendFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        Topic topic = (Topic) ((ViewGroup) v.getParent()).getTag();
        topic.startGame(fragment.getActivity());

        fragment.presenter.recordPlayGame(topic.id);
    }

}
