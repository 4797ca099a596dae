/*
 * Finishes a video crop. On success the DCIM output is copied under the same name into the app's
 * video directory, which LocalPhotoPresenter lists, and the view receives the DCIM file. An ffmpeg
 * error is shown as a toast, while progress and cancel are ignored.
 */
package com.jalvator.community.media.presenter;

import app.util2.FileSystemUtils;

import com.jalvator.community.ui.base.BaseApplication;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

class VideoSaveSubscriber extends RxFFmpegSubscriber {

    final VideoCropPresenter presenter;
    final File file;

    VideoSaveSubscriber(VideoCropPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onFinish() {
        File photoPath = BaseApplication.getVideoDir();
        File newFile = new File(photoPath, file.getName());
        // The copy goes to the video directory, but the view gets the DCIM file.
        FileSystemUtils.copyFile(file, newFile);
        presenter.view.onCropSuccess(file);
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String message) {
        presenter.view.showToast(message);
    }
}
