package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;

/**
 * Package management: delete or show the link.
 */
public interface GamePackageManageView extends ListMarker {

    void delete(String id);

    void showLink(String data);
}
