/*
 * Success handler for TopicListPresenter's theme-detail request. It passes the received TopicInfo
 * to the view through showTopicInfo.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.TopicInfo;

import io.reactivex.functions.Consumer;

class TopicInfoConsumer implements Consumer<TopicInfo> {
    final TopicListPresenter presenter;

    TopicInfoConsumer(TopicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(TopicInfo topicInfo) throws Exception {
        presenter.view.showTopicInfo(topicInfo);
    }
}
