/*
 * Toggles the like state of a recommended game item once the login check passes. The Topic comes
 * from the tag on the view two parents up. Each tap both sends the request through the presenter
 * and updates the fragment's local state, and only a like is animated.
 */
package com.jalvator.community.ui.game;

import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;
import com.jalvator.community.util.ViewAnimations;

class LoveClickListener implements View.OnClickListener {

    final GameRecommendFragment fragment;

    LoveClickListener(GameRecommendFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!User.checkLogin(fragment.getActivity())) {
            return;
        }
        Topic t = (Topic) ((ViewGroup) v.getParent().getParent()).getTag();
        // 取消点赞
        if (t.isLove()) {
            fragment.presenter.unlikeTopic(t.id);
            fragment.unloveTopic(t.id);
        }
        // 点赞
        else {
            fragment.presenter.likeTopic(t.id);
            fragment.loveTopic(t.id);
            ViewAnimations.fadeAndEnlarge(v);
        }
    }
}
