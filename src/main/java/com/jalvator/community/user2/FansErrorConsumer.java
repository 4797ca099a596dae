/*
 * Error callback for a user-list page: it shows the error through the owner's host, then tells the
 * adapter the load failed.
 */
package com.jalvator.community.user2;

import io.reactivex.functions.Consumer;

class FansErrorConsumer implements Consumer<Throwable> {

    final FansPresenter owner;

    FansErrorConsumer(FansPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.host.showError(throwable, true);
        owner.view.onLoadFailed();
    }
}
