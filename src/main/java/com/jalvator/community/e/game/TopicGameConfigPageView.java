/*
 * Paged list of topic game configs that also supplies the page number as a long.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.PagedListView;
import com.jalvator.community.entity.TopicGameConfig;

public interface TopicGameConfigPageView extends PagedListView<TopicGameConfig> {

    long getPageNumber();
}
