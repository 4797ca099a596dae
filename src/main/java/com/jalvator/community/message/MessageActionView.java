package com.jalvator.community.message;

import com.jalvator.community.list.ListMarker;

/**
 * Profile editing: each call changes one field of the current user.
 */
public interface MessageActionView extends ListMarker {

    void uploadAvatar(String path);

    void updateNickname(String nickname);

    void updateBirthday(String birthday);

    void updateLocation(String location);

    void updateIntro(String intro);

    void updateLabel(String label);

    void logout();

    void refreshUser();

    void loadRegions();
}
