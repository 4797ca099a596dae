package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Settings screen callbacks for the version, logout, clearing the cache and saving.
 */
public interface UserSettingView extends ListMarker {

    void showSetting();

    void showVersion(String version);

    void onLogout();

    void onClearCache();

    void onSaved();
}
