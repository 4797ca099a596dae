package com.jalvator.community.user;

import com.jalvator.community.entity.User;
import com.jalvator.community.list.BaseListView;

/**
 * List view showing block state and reacting when it changes.
 */
public interface UserBlockView extends BaseListView {

    void showBlock(User user);

    void onBlockChanged();
}
