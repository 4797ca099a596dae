package com.jalvator.community.message;

import com.jalvator.community.entity.Message;
import com.jalvator.community.list.LoadMoreCallback;

/**
 * Load-more callback for messages; also loads the topic a message points to.
 */
public interface MessageView extends LoadMoreCallback<Message> {

    void loadTopicDetail(int type, String topicId);
}
