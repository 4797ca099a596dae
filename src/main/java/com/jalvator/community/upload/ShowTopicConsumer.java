/*
 * Shows a fetched topic on the view; the success handler of MessagePresenter.loadTopicDetail.
 */
package com.jalvator.community.upload;

import com.jalvator.community.entity.Topic;

import io.reactivex.functions.Consumer;

class ShowTopicConsumer implements Consumer<Topic> {

  final MessagePresenter presenter;

  ShowTopicConsumer(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Topic topic) throws Exception {
    presenter.view.showTopic(topic);
  }
}
