/*
 * Starts the second avatar step: once the token arrives, it calls uploadImage with the original
 * image path kept from uploadAvatar.
 */
package com.jalvator.community.upload;

import com.jalvator.community.entity.UploadToken;

import io.reactivex.functions.Consumer;

class UploadTokenConsumer implements Consumer<UploadToken> {

  final ProfileEditPresenter presenter;

  final String key;

  UploadTokenConsumer(ProfileEditPresenter presenter, String key) {
    this.presenter = presenter;
    this.key = key;
  }

  @Override public void accept(UploadToken it) throws Exception {
    presenter.uploadImage(key, it);
  }
}
