/*
 * Shows any error from loading or pruning the publish drafts on the view; no other view call is
 * made.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class PublishRequestsErrorConsumer implements Consumer<Throwable> {

    final PublishQueuePresenter presenter;

    PublishRequestsErrorConsumer(PublishQueuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, true);
    }
}
