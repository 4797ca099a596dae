/*
 * Shows the error from a failed upload-token request after DismissProgressConsumer has hidden the
 * loading indicator.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class ShowErrorConsumer implements Consumer<Throwable> {

  final ProfileEditPresenter presenter;

  ShowErrorConsumer(ProfileEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable it) throws Exception {
    presenter.view.showError(it, true);
  }
}
