/*
 * On a user unattend event, subtracts one from the current user's focus count, e.g. 5 becomes 4;
 * the openid is ignored and nothing happens when logged out.
 */
package com.jalvator.community.ui.home;

import com.jalvator.community.entity.User;

import io.reactivex.functions.Consumer;

class UserUnattendCallback implements Consumer<String> {
    final HomeActivity activity;

    UserUnattendCallback(HomeActivity a) {
        activity = a;
    }

    @Override
    public void accept(String openid) throws Exception {
        if (User.mine == null) {
            return;
        }

        //关注-1
        User.getMine().setFocus(User.getMine().getFocus() - 1);
    }
}
