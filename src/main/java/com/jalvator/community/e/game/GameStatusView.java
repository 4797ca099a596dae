package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;

/**
 * Shows a status value.
 */
public interface GameStatusView extends ListMarker {

    void showStatus(String data);
}
