package com.jalvator.community.user;

import com.jalvator.community.list.BaseListView;

/**
 * Toggles the state indicator between on, off and hidden.
 */
public interface UserStateView extends BaseListView {

    void showStateOn();

    void showStateOff();

    void hideState();
}
