package com.jalvator.community.e.topic;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.Topic;

/**
 * Topic feed, optionally kept to one #topic; setTopic and setType apply from the next page
 * request. likeTopic and unlikeTopic take the topic id.
 */
public interface TopicFilterView extends LoadMoreCallback<Topic> {

    void unlikeTopic(String topicId);

    void likeTopic(String topicId);

    void setType(int type);

    void loadBanners();

    void setTopic(String topic);
}
