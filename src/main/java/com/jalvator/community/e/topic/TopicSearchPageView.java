/*
 * Paged list of topic search results that also supplies a long page index.
 */
package com.jalvator.community.e.topic;

import com.jalvator.community.list.PagedListView;
import com.jalvator.community.entity.TopicSearch;

public interface TopicSearchPageView extends PagedListView<TopicSearch> {

    long getPageIndex();
}
