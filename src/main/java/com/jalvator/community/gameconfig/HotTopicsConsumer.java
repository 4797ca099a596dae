/*
 * Success handler for HotPresenter's feed pages. It passes each received topic list unchanged to
 * the presenter's adapter through onLoadSuccess.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.Topic;

import io.reactivex.functions.Consumer;

import java.util.List;

class HotTopicsConsumer implements Consumer<List<Topic>> {
    final HotPresenter presenter;

    HotTopicsConsumer(HotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Topic> topics) throws Exception {
        presenter.listView.onLoadSuccess(topics);
    }
}
