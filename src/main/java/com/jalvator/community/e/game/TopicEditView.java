package com.jalvator.community.e.game;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.Topic;

/**
 * Topic picker for editing; set keyword or tag, then refreshList.
 */
public interface TopicEditView extends LoadMoreCallback<Topic> {

    void setKeyword(String keyword);

    void refreshList();

    void setTag(String selected);

    void loadMore();
}
