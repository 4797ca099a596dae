/*
 * Load-more callback over topic game configs, adding no members of its own.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.TopicGameConfig;

public interface TopicGameConfigListView extends LoadMoreCallback<TopicGameConfig> {

}
