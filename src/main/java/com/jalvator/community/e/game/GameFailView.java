package com.jalvator.community.e.game;

import com.jalvator.community.list.BaseListView;

/**
 * List screen that can show a failed state.
 */
public interface GameFailView extends BaseListView {

    void showFailed();
}
