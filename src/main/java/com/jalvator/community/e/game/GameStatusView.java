package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;

/**
 * Topic search by keyword.
 */
public interface GameStatusView extends ListMarker {

    void search(String keyword);
}
