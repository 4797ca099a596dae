package com.jalvator.community.media.presenter;

import com.jalvator.community.entity.Media;

import java.util.List;

/**
 * Emits the local audio query result once, then completes. Exceptions are routed to the error
 * path.
 */
class AudioOnSubscribe implements d.a.m<List<Media>> {

    final MusicPresenter presenter;

    AudioOnSubscribe(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(d.a.o<? super List<Media>> emitter) {
        try {
            emitter.onNext(presenter.loadAudioFiles(presenter.view.getContext()));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

}
