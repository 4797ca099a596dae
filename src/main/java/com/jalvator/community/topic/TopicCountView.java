/*
 * Paged topic list that also reports a topic count.
 */
package com.jalvator.community.topic;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.list.PagedListView;

public interface TopicCountView extends PagedListView<Topic> {

    long getTopicCount();
}
