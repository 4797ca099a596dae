package com.jalvator.community.e.session;

import com.jalvator.community.list.ListMarker;

/**
 * Startup steps: splash, version and notice pages, then init.
 */
public interface InitView extends ListMarker {

    void showSplash();

    void showVersion(String url);

    void showNotice(String url);

    void init(boolean first);
}
