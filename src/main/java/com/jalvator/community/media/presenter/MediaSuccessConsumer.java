/*
 * Success path of the paged music list: passes each received page of Media to the adapter's
 * onLoadSuccess; the adapter must already be attached to the presenter.
 */
package com.jalvator.community.media.presenter;

import com.jalvator.community.entity.Media;

import io.reactivex.functions.Consumer;

import java.util.List;

class MediaSuccessConsumer implements Consumer<List<Media>> {

    final MusicPresenter presenter;

    MediaSuccessConsumer(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Media> result) throws Exception {
        presenter.mediaView.onLoadSuccess(result);
    }

}
