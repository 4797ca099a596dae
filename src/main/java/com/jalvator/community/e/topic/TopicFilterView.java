package com.jalvator.community.e.topic;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.Topic;

/**
 * Filtered topic list; changing tag, keyword or type is expected to be followed by refreshList.
 */
public interface TopicFilterView extends LoadMoreCallback<Topic> {

    void setTag(String tagId);

    void setKeyword(String keyword);

    void setType(int type);

    void refreshList();

    void openTopic(String id);
}
