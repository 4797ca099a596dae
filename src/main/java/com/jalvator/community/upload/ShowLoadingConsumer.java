/*
 * Shows the loading indicator as soon as the upload-token request is subscribed; it stays up until
 * the avatar chain ends.
 */
package com.jalvator.community.upload;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingConsumer implements Consumer<Disposable> {

  final ProfileEditPresenter presenter;

  ShowLoadingConsumer(ProfileEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Disposable disposable) throws Exception {
    presenter.view.onShow();
  }
}
