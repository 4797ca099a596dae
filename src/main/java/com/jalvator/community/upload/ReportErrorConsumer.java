/*
 * Shows the error from a failed report compress-and-upload run, after ReportDismissConsumer has
 * hidden the progress view.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class ReportErrorConsumer implements Consumer<Throwable> {

  final ReportUploadPresenter presenter;

  ReportErrorConsumer(ReportUploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable it) throws Exception {
    presenter.view.showError(it, true);
  }
}
