/*
 * Success handler for a TopicSearchPresenter stream: it passes each received list of search
 * results unchanged to the presenter's topic view as a successful load.
 */
package com.jalvator.community.topic.presenter;

import com.jalvator.community.entity.TopicSearch;

import io.reactivex.functions.Consumer;

import java.util.List;

class SearchResultsConsumer implements Consumer<List<TopicSearch>> {

    final TopicSearchPresenter presenter;

    SearchResultsConsumer(TopicSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<TopicSearch> list) throws Exception{
        presenter.topicView.onLoadSuccess(list);
    }
}
