/*
 * Error path of the paged music list: shows the throwable through the presenter's view and then
 * marks the load failed on the adapter, which attachAdapter must already have set.
 */
package com.jalvator.community.media.presenter;

import io.reactivex.functions.Consumer;

class MediaErrorConsumer implements Consumer<Throwable> {

    final MusicPresenter presenter;

    MediaErrorConsumer(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, true);
        presenter.mediaView.onLoadFailed();
    }

}
