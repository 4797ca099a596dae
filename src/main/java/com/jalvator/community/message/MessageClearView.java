package com.jalvator.community.message;

import com.jalvator.community.list.BaseListView;

/**
 * Feedback screen, told when the feedback was sent.
 */
public interface MessageClearView extends BaseListView {

    void onSubmitSuccess();
}
