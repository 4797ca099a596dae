/*
 * On click, compares the current user's openid with the topic author's using TextUtils.equals,
 * which tolerates nulls. The result becomes the first flag to the share dialog's showItems, and
 * the other three flags are fixed.
 */
package com.jalvator.community.ui.game;

import android.text.TextUtils;
import android.view.View;

import com.jalvator.community.entity.User;

/**
 * 判断当前游戏是否自己发布的游戏
 */
class OwnerCheckClickListener implements View.OnClickListener {
    final PlayGameActivity activity;

    OwnerCheckClickListener(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        User mine = User.getMine();
        boolean self = TextUtils.equals(mine.openid, activity.topic.user.openid);
        activity.shareDialog.showItems(self, true, false, false);
    }
}
