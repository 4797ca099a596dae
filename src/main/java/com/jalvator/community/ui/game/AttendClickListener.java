/*
 * Handles a tap on the follow button of a recommended game item. After the login check passes, it
 * reads the item's Topic from the tag on the view two parents up. If that Topic's author is not
 * followed yet, it sends the follow request, updates the fragment and animates the button.
 */
package com.jalvator.community.ui.game;

import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;
import com.jalvator.community.util.ViewAnimations;

class AttendClickListener implements View.OnClickListener {

    final GameRecommendFragment fragment;

    AttendClickListener(GameRecommendFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!User.checkLogin(fragment.getActivity())) {
            return;
        }

        Topic t = (Topic) ((ViewGroup) v.getParent().getParent()).getTag();

        // An author who is already followed is ignored, so repeated taps send no second follow
        // request.
        if (!t.user.isAttend()) {
            fragment.presenter.followUser(t.user.openid);
            fragment.attendUser(t.user.openid);
            ViewAnimations.rotateAndShrink(v);
        }
    }
}
