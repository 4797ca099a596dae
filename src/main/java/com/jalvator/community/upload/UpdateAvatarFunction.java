/*
 * Saves the uploaded image as the user's avatar by passing its filePath as the third setUserInfo
 * argument, with every other field null; the resulting user flows on to UpdateUserConsumer.
 */
package com.jalvator.community.upload;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.User;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class UpdateAvatarFunction implements Function<UploadFile, ObservableSource<User>> {

  final ProfileEditPresenter presenter;

  UpdateAvatarFunction(ProfileEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public ObservableSource<User> apply(UploadFile it) throws Exception {
    return UserRepository.setUserInfo(null, null, it.filePath, null, null, null);
  }
}
