package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Password reset: sends the SMS code, checks it, then sets the new password.
 */
public interface UserInfoView extends ListMarker {

    void sendCode(String phone, String countryCode);

    void resetPassword(String phone, String password, String sign);

    void verifyResetCode(String phone, String code, String countryCode);
}
