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
     * Removes a stored account by its id.
     */
    void saveToken(String id);

    /**
     * Logs in with a saved account's token, or by account and password.
     */
    void login(LocalUser localUser, String id, String account);

    void saveUser(String id, User user);

    /**
     * Sends an SMS code to a phone with its area code.
     */
    void sendCode(String id, String account);

    /**
     * Logs in by phone, area code and SMS code.
     */
    void register(String id, String info, String token);

    List<LocalUser> getLocalUsers();
}
