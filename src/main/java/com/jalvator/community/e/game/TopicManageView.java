package com.jalvator.community.e.game;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.Topic;

/**
 * Topic admin actions; each setter takes the topic id, not the new value.
 */
public interface TopicManageView extends LoadMoreCallback<Topic> {

    void setTitle(String id);

    void setContent(String id);

    void setCover(String id);

    void setTags(String id);

    void setSummary(String id);

    void delete(String id);

    void setStatus(String topicId);

    void setAuthor(String id);
}
