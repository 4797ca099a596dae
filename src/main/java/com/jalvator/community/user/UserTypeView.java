package com.jalvator.community.user;

import com.jalvator.community.entity.User;
import com.jalvator.community.list.LoadMoreCallback;

/**
 * Load-more user callback listing follows or fans by type, with follow and unfollow.
 */
public interface UserTypeView extends LoadMoreCallback<User> {

    void follow(String userId);

    void unfollow(String userId);

    void setKeyword(String userId);

    void setType(int type);
}
