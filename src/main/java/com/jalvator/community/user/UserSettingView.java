package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Profile presenter: the shown account, follow/unfollow it, and reloading the user.
 */
public interface UserSettingView extends ListMarker {

    void sendVerifyCode();

    void setAccount(String account);

    void refreshUser();

    void resetPasswordRequest();

    void loadMine();
}
