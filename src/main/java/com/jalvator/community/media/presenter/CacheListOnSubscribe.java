/*
 * Runs the presenter's cached-video scan on the subscribing thread and emits the whole list once
 * before completing, or an error if the scan throws; the empty disposable means the scan cannot be
 * interrupted.
 */
package com.jalvator.community.media.presenter;

import com.jalvator.photopicker.Photo;

import java.util.List;

class CacheListOnSubscribe implements io.reactivex.ObservableSource<List<Photo>> {

    final LocalPhotoPresenter presenter;

    CacheListOnSubscribe(LocalPhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super List<Photo>> emitter) {
        emitter.onSubscribe(io.reactivex.disposables.Disposables.empty());
        try {
            emitter.onNext(presenter.loadCacheFiles(presenter.view.getContext()));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
