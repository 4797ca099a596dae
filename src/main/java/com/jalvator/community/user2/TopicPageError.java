/*
 * Error callback for a user topic page: it shows the error through the presenter's host, then
 * marks the adapter's load as failed.
 */
package com.jalvator.community.user2;

import io.reactivex.functions.Consumer;

class TopicPageError implements Consumer<Throwable> {

    final TopicPagePresenter presenter;

    TopicPageError(TopicPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.host.showError(throwable, true);
        presenter.view.onLoadFailed();
    }
}
