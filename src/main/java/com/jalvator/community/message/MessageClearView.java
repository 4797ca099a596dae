package com.jalvator.community.message;

import com.jalvator.community.list.BaseListView;

/**
 * List view notified after its messages are cleared.
 */
public interface MessageClearView extends BaseListView {

    void onCleared();
}
