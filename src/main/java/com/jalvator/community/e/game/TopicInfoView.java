/*
 * Paged topic list that also shows a TopicInfo and supplies a long topic info id.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.PagedListView;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicInfo;

public interface TopicInfoView extends PagedListView<Topic> {

    void showTopicInfo(TopicInfo info);

    long getTopicInfoId();
}
