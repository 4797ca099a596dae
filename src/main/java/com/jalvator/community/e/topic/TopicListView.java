package com.jalvator.community.e.topic;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.ui.base.WebViewHost;

/**
 * Topic list screen that can also host web content.
 */
public interface TopicListView extends BaseListView, WebViewHost {

    void onPublishFailed();

    void showEmpty();
}
