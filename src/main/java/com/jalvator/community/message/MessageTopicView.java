/*
 * Paged message list that can show one topic and reports a last id.
 */
package com.jalvator.community.message;

import com.jalvator.community.entity.Message;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.list.PagedListView;

public interface MessageTopicView extends PagedListView<Message> {

    void showTopic(Topic topic);

    long getLastId();
}
