package com.jalvator.community.e.topic;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.TopicSearch;

/**
 * Topic search results; text, type and sub-type set the query.
 */
public interface TopicSearchView extends LoadMoreCallback<TopicSearch> {

    void setSearchText(String text);

    void setType(int type);

    void setSubType(int subType);
}
