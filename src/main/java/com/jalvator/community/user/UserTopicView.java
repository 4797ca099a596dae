package com.jalvator.community.user;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.list.LoadMoreCallback;

/**
 * Load-more topic callback that loads topics by argument, id and token.
 */
public interface UserTopicView extends LoadMoreCallback<Topic> {

    void loadTopics(String arg, String id, String token);

    void showTopic(String token);

    void setType(int type);
}
