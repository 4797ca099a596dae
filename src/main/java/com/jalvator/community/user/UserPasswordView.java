package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Both arguments are already digests, not plain passwords.
 */
public interface UserPasswordView extends ListMarker {

    void showPassword(String oldPasswordMd5, String newPasswordMd5);
}
