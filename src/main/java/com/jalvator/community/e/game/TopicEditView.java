package com.jalvator.community.e.game;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.Topic;

/**
 * Hot topic feed with banners and recommended topics; likeTopic and unlikeTopic take the topic id.
 */
public interface TopicEditView extends LoadMoreCallback<Topic> {

    void likeTopic(String topicId);

    void loadBanners();

    void unlikeTopic(String topicId);

    void loadRecommended();
}
