/*
 * Hides the feedback progress view when compressing or uploading fails, before
 * FeedbackErrorConsumer shows the error.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class DismissErrorConsumer implements Consumer<Throwable> {

  final FeedbackPresenter presenter;

  DismissErrorConsumer(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    presenter.view.onHide();
  }
}
