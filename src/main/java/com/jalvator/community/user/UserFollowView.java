package com.jalvator.community.user;

import com.jalvator.community.entity.User;
import com.jalvator.community.list.BaseListView;

/**
 * Sign-in screen: login results and the SMS code countdown.
 */
public interface UserFollowView extends BaseListView {

    void onLoginSuccess(User user);

    void onNeedVerify(User user);

    void onAgreeUser(User user);

    void startCountdown();

    void onCancel();
}
