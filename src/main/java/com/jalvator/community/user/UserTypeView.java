package com.jalvator.community.user;

import com.jalvator.community.entity.User;
import com.jalvator.community.list.LoadMoreCallback;

/**
 * Load-more user callback listing follows, fans or blocked users by type.
 */
public interface UserTypeView extends LoadMoreCallback<User> {

    void showFollow(String userId);

    void showFans(String userId);

    void showBlock(String userId);

    void setType(int type);
}
