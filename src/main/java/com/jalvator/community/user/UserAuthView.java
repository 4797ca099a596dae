/*
 * List view callback that shows real-name details and is told to close.
 */
package com.jalvator.community.user;

import com.jalvator.community.entity.Auth;
import com.jalvator.community.list.BaseListView;

public interface UserAuthView extends BaseListView {

    void showAuth(Auth auth);

    void onClose();
}
