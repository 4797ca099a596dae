package com.jalvator.community.media.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows the error, then marks the adapter's load as failed.
 */
class SkinErrorConsumer implements Consumer<Throwable> {

    final SkinPresenter presenter;

    SkinErrorConsumer(SkinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, true);
        presenter.skinListView.onLoadFailed();
    }

}
