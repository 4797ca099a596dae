/*
 * When fromUser is set, closes the recommend fragment's activity. Otherwise it opens the profile
 * of the author of the item shown first on screen.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import com.jalvator.community.entity.User;

class UserDetailClickListener implements View.OnClickListener {

    final GameRecommendFragment fragment;

    UserDetailClickListener(GameRecommendFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.fromUser) {
            fragment.finishActivity();
        } else {
            // The first visible position picks the item, so a partly scrolled list uses its
            // topmost item.
            int index = fragment.layoutManager.findFirstVisibleItemPosition();
            User user = fragment.adapter.getItem(index).user;
            user.detail(fragment.getActivity());
        }
    }
}
