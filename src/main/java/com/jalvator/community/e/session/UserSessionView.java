package com.jalvator.community.e.session;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.WebViewHost;

import java.io.File;

/**
 * Startup screen: told the init data, the outcome of each startup step and the user to go on with.
 */
public interface UserSessionView extends BaseListView, WebViewHost {

    void applyUser(User user);

    void applyInit(Init data);

    void onDownloadFailed();

    void showLogin();

    void close();

    void onRegionChecked();

    /**
     * Installs the downloaded update APK.
     */
    void installUpdate(File apk);
}
