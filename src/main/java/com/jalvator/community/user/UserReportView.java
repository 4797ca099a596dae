package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Registers a phone number with a name, area code, SMS code and password.
 */
public interface UserReportView extends ListMarker {

    void registerWithPhone(String phone, String username, String countryCode, String smsCode, String password);
}
