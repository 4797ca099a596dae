/*
 * Hides the loading indicator when the avatar upload-token request fails, before ShowErrorConsumer
 * shows the error.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Consumer;

class DismissProgressConsumer implements Consumer<Throwable> {

  final ProfileEditPresenter presenter;

  DismissProgressConsumer(ProfileEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Throwable it) throws Exception {
    presenter.view.onHide();
  }
}
