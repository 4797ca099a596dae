/*
 * Records a failed image upload in the presenter's shared error field, which uploadImage turns
 * into a thrown Exception right after subscribing.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class ConfigImageUploadErrorConsumer implements Consumer<Throwable> {

    final ChangeGamePresenter presenter;

    ConfigImageUploadErrorConsumer(ChangeGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.error = throwable;
    }
}
