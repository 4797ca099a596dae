package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Changes the password from the old one to the new one.
 */
public interface UserPasswordView extends ListMarker {

    void updatePassword(String oldPassword, String newPassword);
}
