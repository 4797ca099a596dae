package com.jalvator.community.media.presenter;

import app.util2.Logger;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

/**
 * On finish, hands the cropped file's path to the view; an error's message is shown. Cancel is
 * only logged.
 */
class AudioConvertSubscriber extends RxFFmpegSubscriber {

    final MusicPresenter presenter;
    final File file;

    AudioConvertSubscriber(MusicPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onFinish() {
        presenter.view.finishWithMedia(file.getAbsolutePath());
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onCancel() {
        Logger.warn(MusicPresenter.TAG, "onCancel");
    }

    @Override
    public void onError(String message) {
        Logger.error(MusicPresenter.TAG, message);
        presenter.view.showToast(message);
    }

}
