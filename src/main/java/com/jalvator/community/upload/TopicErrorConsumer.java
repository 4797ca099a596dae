/*
 * Shows the error when loading a topic's details fails; the failure handler of
 * MessagePresenter.loadTopicDetail.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class TopicErrorConsumer implements Consumer<Throwable> {

  final MessagePresenter presenter;

  TopicErrorConsumer(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    presenter.view.showError(throwable, true);
  }
}
