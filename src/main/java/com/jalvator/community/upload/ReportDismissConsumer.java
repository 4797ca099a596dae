/*
 * Hides the report progress view when image compressing or uploading fails, before
 * ReportErrorConsumer shows the error.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class ReportDismissConsumer implements Consumer<Throwable> {

  final ReportUploadPresenter presenter;

  ReportDismissConsumer(ReportUploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable it) throws Exception {
    presenter.view.onHide();
  }
}
