/*
 * Ends a failed avatar upload chain: the loading indicator is hidden before the error is shown,
 * since DismissAction runs only on completion.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class UploadErrorConsumer implements Consumer<Throwable> {

  final ProfileEditPresenter presenter;

  UploadErrorConsumer(ProfileEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable it) throws Exception {
    presenter.view.onHide();
    presenter.view.showError(it, true);
  }
}
