package com.jalvator.community.user;

import com.jalvator.community.list.BaseListView;

/**
 * List view that is told when a refresh has happened.
 */
public interface UserRefreshView extends BaseListView {

    void onRefresh();
}
