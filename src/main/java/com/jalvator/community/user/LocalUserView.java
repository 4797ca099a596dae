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
    void removeUser(String id);

    /**
     * Stores an account locally under its id and account name.
     */
    void saveLocalUser(LocalUser localUser, String id, String account);

    void updateUser(String id, User user);

    /**
     * Logs in as a stored account, found by its id and account.
     */
    void login(String id, String account);

    /**
     * Adds an account with its serialized info and token.
     */
    void addUser(String id, String info, String token);

    List<LocalUser> getUsers();
}
