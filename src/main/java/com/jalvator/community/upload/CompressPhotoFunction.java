/*
 * Compresses the avatar image at the given path to a JPEG file and emits that single file, as the
 * first step of ProfileEditPresenter.uploadImage's chain before the upload; it runs on the io
 * scheduler set up there.
 */
package com.jalvator.community.upload;

import android.graphics.Bitmap;

import com.jalvator.photopicker.PhotoPickerActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

class CompressPhotoFunction implements Function<String, ObservableSource<File>> {

  final ProfileEditPresenter presenter;

  CompressPhotoFunction(ProfileEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public ObservableSource<File> apply(String it) throws Exception {
    String compressPath = PhotoPickerActivity.compressImage(it, 90, 1080, 1920, Bitmap.CompressFormat.JPEG.toString());
    return Observable.just(new File(compressPath));
  }
}
