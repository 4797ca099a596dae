package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Sends an SMS code to a phone and checks it.
 */
public interface UserNameView extends ListMarker {

    void sendCode(String type, String id);

    void verifyCode(String type, String value);
}
