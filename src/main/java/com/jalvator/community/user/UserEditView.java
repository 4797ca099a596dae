package com.jalvator.community.user;

import com.jalvator.community.list.ListMarker;

/**
 * Real-name verification: reads the stored details and submits name and id card.
 */
public interface UserEditView extends ListMarker {

    void submitRealName(String realname, String idcard);

    void fetchAuth();
}
