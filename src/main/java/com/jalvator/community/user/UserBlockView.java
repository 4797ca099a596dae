package com.jalvator.community.user;

import com.jalvator.community.entity.User;
import com.jalvator.community.list.BaseListView;

/**
 * Password-setting screen of the phone registration: the result of registering.
 */
public interface UserBlockView extends BaseListView {

    void onLoginSuccess(User user);

    void onFinish();
}
