package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Shows or saves a name value keyed by a type string.
 */
public interface UserNameView extends ListMarker {

    void showName(String type, String id);

    void saveName(String type, String value);
}
