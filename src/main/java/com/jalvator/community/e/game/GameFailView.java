package com.jalvator.community.e.game;

import com.jalvator.community.list.BaseListView;

/**
 * Screen that is told when its topic has been deleted.
 */
public interface GameFailView extends BaseListView {

    void onTopicDeleted();
}
