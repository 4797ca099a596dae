/*
 * Error handler for PackagePresenter's page loads. It shows the error with true, then marks the
 * adapter's current load as failed.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class PackageErrorConsumer implements Consumer<Throwable> {
    final PackagePresenter presenter;

    PackageErrorConsumer(PackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        presenter.view.showError(error, true);
        presenter.listView.onLoadFailed();
    }
}
