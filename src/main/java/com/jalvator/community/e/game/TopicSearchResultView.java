/*
 * List screen handed the topic search results to display as one list.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.entity.TopicSearch;

import java.util.List;

public interface TopicSearchResultView extends BaseListView {

    void showResults(List<TopicSearch> results);
}
