/*
 * Records a failed save request on the presenter, where submitChanges rethrows it once its
 * subscribe call returns.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class ConfigErrorConsumer implements Consumer<Throwable> {

    final ChangeGamePresenter presenter;

    ConfigErrorConsumer(ChangeGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.error = throwable;
    }
}
