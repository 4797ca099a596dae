/*
 * After a login success event, rebinds the current User.mine to the home fragment's binding so the
 * page shows the logged-in user.
 */
package com.jalvator.community.ui.home;

import com.jalvator.community.entity.User;

import io.reactivex.functions.Consumer;

class RefreshUserCallback implements Consumer<Object> {
    final HomeFragment fragment;

    RefreshUserCallback(HomeFragment f) {
        fragment = f;
    }

    @Override
    public void accept(Object data) throws Exception {
        //刷新用户信息
        fragment.binding.setUserInfo(User.mine);
    }
}
