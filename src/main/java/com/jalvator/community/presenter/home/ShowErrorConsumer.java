/*
 * Reports a failed push-token request to the view with the flag false. Unlike
 * PublishErrorConsumer, it does not call showContent.
 */
package com.jalvator.community.presenter.home;

import io.reactivex.functions.Consumer;

class ShowErrorConsumer implements Consumer<Throwable> {
    final HomePresenter presenter;

    ShowErrorConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, false);
    }
}
