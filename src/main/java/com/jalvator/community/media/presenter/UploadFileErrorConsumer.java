package com.jalvator.community.media.presenter;

import io.reactivex.functions.Consumer;

/**
 * Reports the error to the view, then marks the adapter's load as failed so it can finish loading.
 */
class UploadFileErrorConsumer implements Consumer<Throwable> {

    final CacheMaterialPresenter presenter;

    UploadFileErrorConsumer(CacheMaterialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, true);
        presenter.uploadListView.onLoadFailed();
    }

}
