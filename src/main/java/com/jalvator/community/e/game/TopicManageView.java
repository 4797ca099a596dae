package com.jalvator.community.e.game;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.Topic;

/**
 * Actions on the topics of a feed; each takes the topic id, except followUser, which takes the
 * author's openid.
 */
public interface TopicManageView extends LoadMoreCallback<Topic> {

    void likeTopic(String id);

    void unlikeTopic(String id);

    void recordVideoPlay(String id);

    void followUser(String authorId);

    void loadShareVideo(String id);

    void delete(String id);

    void countShare(String topicId);

    void recordPlayGame(String id);
}
