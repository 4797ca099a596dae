/*
 * Paged topic list that also saves a video by URL, refreshes topics and reports a count.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.PagedListView;
import com.jalvator.community.entity.Topic;

public interface TopicRefreshView extends PagedListView<Topic> {

    void saveVideo(String url);

    long getTopicCount();

    void refreshTopics();
}
