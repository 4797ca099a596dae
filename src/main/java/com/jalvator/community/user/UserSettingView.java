package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Profile presenter: the shown account, follow/unfollow it, and reloading the user.
 */
public interface UserSettingView extends ListMarker {

    void follow();

    void setAccount(String account);

    void refreshUser();

    void unfollow();

    void loadMine();
}
