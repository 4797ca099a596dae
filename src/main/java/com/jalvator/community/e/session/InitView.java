package com.jalvator.community.e.session;

import com.jalvator.community.list.ListMarker;

/**
 * Startup steps: init, the region check, auto login and the update download.
 */
public interface InitView extends ListMarker {

    void checkRegion();

    void autoLogin(String token);

    void downloadUpdate(String url);

    void init(boolean first);
}
