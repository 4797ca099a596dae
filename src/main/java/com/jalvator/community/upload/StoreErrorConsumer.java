/*
 * Records an upload failure in the presenter's error field so uploadAndCollect can turn it into an
 * exception.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class StoreErrorConsumer implements Consumer<Throwable> {

  final ReportUploadPresenter presenter;

  StoreErrorConsumer(ReportUploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    presenter.error = throwable;
  }
}
