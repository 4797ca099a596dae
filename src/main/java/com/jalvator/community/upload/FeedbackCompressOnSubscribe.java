/*
 * Compresses every picked feedback image to a JPEG file first, then uploads the compressed files
 * in order through FeedbackPresenter.uploadAndCollect and emits the collected list once before
 * completing. Any exception, whether from compressing, uploading or a path that is not a String,
 * skips onNext and goes to onError, so the post step never sees a partial list.
 */
package com.jalvator.community.upload;

import android.graphics.Bitmap;

import com.jalvator.community.entity.UploadFile;
import com.jalvator.photopicker.PhotoPickerActivity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class FeedbackCompressOnSubscribe implements ObservableSource<List<UploadFile>> {

  final FeedbackPresenter presenter;

  final List paths;

  FeedbackCompressOnSubscribe(FeedbackPresenter presenter, List paths) {
    this.presenter = presenter;
    this.paths = paths;
  }

  @Override public void subscribe(Observer<? super List<UploadFile>> observer) {
    List<UploadFile> uploadedFiles = new ArrayList<>();
    // The disposable is an empty one, so disposing does not stop the compress and upload loops.
    observer.onSubscribe(Disposables.empty());
    try {
      List<File> files = new ArrayList<>();
      for (String path : (List<String>) paths) {
        String compressPath = PhotoPickerActivity.compressImage(path, 90, 1080, 1920, Bitmap.CompressFormat.JPEG.toString());
        files.add(new File(compressPath));
      }
      for (File compressed : files) {
        presenter.uploadAndCollect(compressed, uploadedFiles);
      }
      // An empty paths list still reaches here and emits an empty list.
      observer.onNext(uploadedFiles);
      observer.onComplete();
    } catch (Exception e) {
      observer.onError(e);
    }
  }
}
