/*
 * Stores the user returned after an avatar change as the cached own user, then shows it, the same
 * way the field updates do.
 */
package com.jalvator.community.upload;

import com.jalvator.community.entity.User;

import io.reactivex.functions.Consumer;

class UpdateUserConsumer implements Consumer<User> {

  final ProfileEditPresenter presenter;

  UpdateUserConsumer(ProfileEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(User it) throws Exception {
    User.updateMine(it);
    presenter.view.showUser(it);
  }
}
