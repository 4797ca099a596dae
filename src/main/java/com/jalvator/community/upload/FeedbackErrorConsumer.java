/*
 * Shows the error from a failed feedback compress-and-upload run; DismissErrorConsumer has already
 * hidden the progress view by then.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class FeedbackErrorConsumer implements Consumer<Throwable> {

  final FeedbackPresenter presenter;

  FeedbackErrorConsumer(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    presenter.view.showError(throwable, true);
  }
}
