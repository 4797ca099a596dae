/*
 * Records a feedback upload failure in the presenter's error field, which uploadAndCollect then
 * rethrows and clears.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class StoreFeedbackErrorConsumer implements Consumer<Throwable> {

  final FeedbackPresenter presenter;

  StoreFeedbackErrorConsumer(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    presenter.error = throwable;
  }
}
