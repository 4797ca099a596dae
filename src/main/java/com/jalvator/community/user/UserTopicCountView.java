/*
 * Paged topic list that also reports a last id.
 */
package com.jalvator.community.user;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.list.PagedListView;

public interface UserTopicCountView extends PagedListView<Topic> {

    long getLastId();
}
