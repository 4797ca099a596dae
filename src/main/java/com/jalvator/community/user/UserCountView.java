/*
 * Paged user list that also reports a last id.
 */
package com.jalvator.community.user;

import com.jalvator.community.entity.User;
import com.jalvator.community.list.PagedListView;

public interface UserCountView extends PagedListView<User> {

    long getLastId();
}
