/*
 * Load-more topic callback whose listing is chosen by an int type.
 */
package com.jalvator.community.topic;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.list.LoadMoreCallback;

public interface TopicTypeView extends LoadMoreCallback<Topic> {

    void setType(int type);
}
