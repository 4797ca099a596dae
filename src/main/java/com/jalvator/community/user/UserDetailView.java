/*
 * List view callback that shows a user, updates the own user's profile and goes back.
 */
package com.jalvator.community.user;

import com.jalvator.community.entity.User;
import com.jalvator.community.list.BaseListView;

public interface UserDetailView extends BaseListView {

    void showUser(User user);

    void updateMine(User user);

    void onBack();
}
