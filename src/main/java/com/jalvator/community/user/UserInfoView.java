package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Shows, saves and updates named profile info fields.
 */
public interface UserInfoView extends ListMarker {

    void showInfo(String id, String userName);

    void saveInfo(String infoName, String name, String value);

    void updateInfo(String infoName, String value, String title);
}
