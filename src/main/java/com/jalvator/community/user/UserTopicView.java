package com.jalvator.community.user;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.list.LoadMoreCallback;

/**
 * Load-more topic callback that loads a user's topics, or topics by topic, game and skin ids.
 */
public interface UserTopicView extends LoadMoreCallback<Topic> {

    void setFilter(String topicId, String gameId, String skinId);

    void setKeyword(String userId);

    void setType(int type);
}
