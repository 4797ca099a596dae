/*
 * Shows any exception from the submit pipeline, whether from transcoding, uploading or saving,
 * through the view's error display.
 */
package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

class GameConfigSaveErrorConsumer implements Consumer<Throwable> {

    final ChangeGamePresenter presenter;

    GameConfigSaveErrorConsumer(ChangeGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, true);
    }
}
