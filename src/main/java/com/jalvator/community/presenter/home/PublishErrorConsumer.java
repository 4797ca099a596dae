/*
 * Handles a failure in either upload or in the publish call. It shows the error with the flag true
 * and then returns the view to its content state.
 */
package com.jalvator.community.presenter.home;

import io.reactivex.functions.Consumer;

class PublishErrorConsumer implements Consumer<Throwable> {

    final HomePresenter presenter;

    PublishErrorConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, true);
        presenter.view.showContent();
    }
}
