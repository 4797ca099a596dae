/*
 * Records a failed media upload in the presenter's shared error field, which uploadMedia rethrows
 * as an Exception once subscribe returns.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class ConfigMediaUploadErrorConsumer implements Consumer<Throwable> {

    final ChangeGamePresenter presenter;

    ConfigMediaUploadErrorConsumer(ChangeGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.error = throwable;
    }
}
