/*
 * Uploads the compressed avatar file with the token fetched earlier by requestUploadToken, fixed
 * when uploadImage builds the chain, and emits the uploaded file for UpdateAvatarFunction; the
 * third uploadFile argument is always null.
 */
package com.jalvator.community.upload;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

class UploadImageFunction implements Function<File, ObservableSource<UploadFile>> {

  final ProfileEditPresenter presenter;

  final UploadToken token;

  UploadImageFunction(ProfileEditPresenter presenter, UploadToken token) {
    this.presenter = presenter;
    this.token = token;
  }

  @Override public ObservableSource<UploadFile> apply(File it) throws Exception {
    return AppRequests.uploadFile(token, it, null);
  }
}
