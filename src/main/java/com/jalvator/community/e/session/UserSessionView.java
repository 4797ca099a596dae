package com.jalvator.community.e.session;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.WebViewHost;

import java.io.File;

/**
 * Session screen: user, init data, login and logout.
 */
public interface UserSessionView extends BaseListView, WebViewHost {

    void applyUser(User user);

    void applyInit(Init data);

    void refreshSession();

    void showLogin();

    void logout();

    void showProfile();

    /**
     * Applies a new avatar from a local file.
     */
    void applyAvatar(File data);
}
