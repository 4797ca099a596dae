/*
 * Error callback for a topic page: it shows the error through the presenter's host, then marks the
 * adapter's load as failed.
 */
package com.jalvator.community.topic2;

import io.reactivex.functions.Consumer;

class TopicLoadError implements Consumer<Throwable> {

    final TopicListPresenterImpl presenter;

    TopicLoadError(TopicListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.host.showError(throwable, true);
        presenter.topicView.onLoadFailed();
    }
}
