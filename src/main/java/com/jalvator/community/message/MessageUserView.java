/*
 * List view callback that shows a user, shows a list of regions and is told on logout.
 */
package com.jalvator.community.message;

import com.jalvator.community.entity.Region;
import com.jalvator.community.entity.User;
import com.jalvator.community.list.BaseListView;

import java.util.List;

public interface MessageUserView extends BaseListView {

    void showUser(User user);

    void showRegions(List<Region> regions);

    void onLogout();
}
