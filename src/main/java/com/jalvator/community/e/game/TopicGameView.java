/*
 * Screen that shows one topic, or a no-topic state instead.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.entity.Topic;

public interface TopicGameView extends BaseListView {

    void showNoTopic();

    void showTopic(Topic topic);
}
