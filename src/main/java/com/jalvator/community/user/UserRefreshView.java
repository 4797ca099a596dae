package com.jalvator.community.user;

import com.jalvator.community.list.BaseListView;

/**
 * Password change screen, told when the password was changed.
 */
public interface UserRefreshView extends BaseListView {

    void onBackClick();
}
