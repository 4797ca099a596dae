package com.jalvator.community.message;

import com.jalvator.community.entity.Message;
import com.jalvator.community.list.LoadMoreCallback;

/**
 * Load-more callback for messages that opens a message by type and module.
 */
public interface MessageView extends LoadMoreCallback<Message> {

    void showMessage(int type, String module);
}
