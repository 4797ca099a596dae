/*
 * Extends ListMarker with a single refresh call that takes no arguments.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;

public interface GameRefreshView extends ListMarker {
    void refresh();
}
