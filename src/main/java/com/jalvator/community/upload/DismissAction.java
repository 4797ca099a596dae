/*
 * Hides the loading indicator once the avatar upload chain completes; a failed chain is hidden by
 * UploadErrorConsumer instead.
 */
package com.jalvator.community.upload;

import io.reactivex.functions.Action;

class DismissAction implements Action {

  final ProfileEditPresenter presenter;

  DismissAction(ProfileEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void run() throws Exception {
    presenter.view.onHide();
  }
}
