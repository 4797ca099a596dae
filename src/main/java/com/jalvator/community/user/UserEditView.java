package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Opens an editor for one typed field and reports when it is done.
 */
public interface UserEditView extends ListMarker {

    void showEdit(String type, String content);

    void onEditDone();
}
