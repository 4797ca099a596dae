/*
 * Turns an upload token into the upload of the video file, so the video is only sent once its
 * token has arrived.
 */
package com.jalvator.community.presenter.home;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

class VideoUploadFunction implements Function<UploadToken, ObservableSource<UploadFile>> {
    final HomePresenter presenter;
    final File file;


    VideoUploadFunction(HomePresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public ObservableSource<UploadFile> apply(UploadToken uploadToken) throws Exception {
        // The video's progress goes to the presenter's videoListener, which feeds the shared
        // counters. Subscribing and observing on the io scheduler hands the result to the zip in
        // HomePresenter off the main thread.
        return AppRequests.uploadFile(uploadToken, file, presenter.videoListener)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
