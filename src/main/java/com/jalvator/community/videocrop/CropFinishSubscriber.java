package com.jalvator.community.videocrop;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

/**
 * Subscribes to an ffmpeg crop run and hands the output file to the presenter's view once ffmpeg
 * finishes, or its error message when it fails.
 */
class CropFinishSubscriber extends RxFFmpegSubscriber {

  final VideoCropPresenter presenter;

  final File outputFile;

  CropFinishSubscriber(VideoCropPresenter presenter, File outputFile) {
    this.presenter = presenter;
    this.outputFile = outputFile;
  }

  @Override public void onFinish() {
    // Runs on the main thread because the chain in crop observes on
    // AndroidSchedulers.mainThread().
    presenter.view.showFile(outputFile);
  }

  @Override public void onProgress(int progress) {

  }

  @Override public void onCancel() {

  }

  @Override public void onError(String message) {
    presenter.view.showToast(message);
  }
}
