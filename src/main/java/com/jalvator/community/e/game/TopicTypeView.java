/*
 * Load-more topic callback that also takes an int type and a string category tag.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.Topic;

public interface TopicTypeView extends LoadMoreCallback<Topic> {

    void setType(int type);

    void setCategory(String tag);

}
