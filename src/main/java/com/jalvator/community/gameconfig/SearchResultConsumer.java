/*
 * Success handler for SearchTopicPresenter. It passes the whole received search result list
 * unchanged to the view through showResults.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.TopicSearch;

import io.reactivex.functions.Consumer;

import java.util.List;

class SearchResultConsumer implements Consumer<List<TopicSearch>> {
    final SearchTopicPresenter presenter;

    SearchResultConsumer(SearchTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<TopicSearch> results) throws Exception {
        presenter.view.showResults(results);
    }
}
