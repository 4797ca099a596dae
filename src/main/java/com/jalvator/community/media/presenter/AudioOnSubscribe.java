/*
 * Runs the presenter's media-store audio query on the subscribing thread and emits the whole list
 * once before completing, or an error if the query throws; the empty disposable means the query
 * cannot be interrupted.
 */
package com.jalvator.community.media.presenter;

import com.jalvator.community.entity.Media;

import java.util.List;

class AudioOnSubscribe implements io.reactivex.ObservableSource<List<Media>> {

    final MusicPresenter presenter;

    AudioOnSubscribe(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super List<Media>> emitter) {
        emitter.onSubscribe(io.reactivex.disposables.Disposables.empty());
        try {
            emitter.onNext(presenter.loadAudioFiles(presenter.view.getContext()));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

}
