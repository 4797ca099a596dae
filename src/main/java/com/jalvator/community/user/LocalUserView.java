package com.jalvator.community.user;

import com.jalvator.community.entity.LocalUser;
import com.jalvator.community.entity.User;
import com.jalvator.community.list.ListMarker;

import java.util.List;

/**
 * Manages the accounts stored on the device and switching between them.
 */
public interface LocalUserView extends ListMarker {

    /**
     * Removes the stored user of that account.
     */
    void removeUser(String account);

    /**
     * Logs in with a saved account's token, or by account and password.
     */
    void login(LocalUser selected, String account, String password);

    void saveUser(String id, User user);

    /**
     * Sends an SMS code to a phone with its area code.
     */
    void sendCode(String phone, String countryCode);

    /**
     * Logs in by phone, area code and SMS code.
     */
    void loginByPhone(String phone, String countryCode, String smsCode);

    List<LocalUser> getLocalUsers();
}
