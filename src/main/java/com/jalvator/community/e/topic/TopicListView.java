package com.jalvator.community.e.topic;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.ui.base.WebViewHost;

/**
 * Topic publishing screen: told when the publish succeeds or fails.
 */
public interface TopicListView extends BaseListView, WebViewHost {

    void onPublishFailed();

    void onPublished();
}
