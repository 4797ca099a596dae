package com.jalvator.community.user;

import com.jalvator.community.entity.User;
import com.jalvator.community.list.BaseListView;

/**
 * List view for follow and unfollow actions, with a loading indicator.
 */
public interface UserFollowView extends BaseListView {

    void showFollow(User user);

    void showUnfollow(User user);

    void showFollowState(User user);

    void showLoading();

    void hideLoading();
}
