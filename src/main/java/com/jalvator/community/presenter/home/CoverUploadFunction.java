/*
 * Turns an upload token into the upload of the cover file, so the cover is only sent once its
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

class CoverUploadFunction implements Function<UploadToken, ObservableSource<UploadFile>> {

    final HomePresenter presenter;
    final File file;

    CoverUploadFunction(HomePresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public ObservableSource<UploadFile> apply(UploadToken uploadToken) throws Exception {
        // The cover's progress goes to the presenter's coverListener, which feeds the shared
        // counters. Subscribing and observing on the io scheduler hands the result to the zip in
        // HomePresenter off the main thread.
        return AppRequests.uploadFile(uploadToken, file, presenter.coverListener)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
