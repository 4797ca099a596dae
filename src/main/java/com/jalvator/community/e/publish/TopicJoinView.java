/*
 * Topic screen given progress against a maximum, the topic detail, and a call to show content.
 */
package com.jalvator.community.e.publish;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.entity.Topic;

public interface TopicJoinView extends BaseListView {

    void setProgress(int progress, int max);

    void showTopicDetail(Topic topic);

    void showContent();
}
