package com.jalvator.community.gameconfig;

import io.reactivex.functions.Consumer;

/**
 * On failure, reports the error and still shows the content so the screen does not stay stuck
 * loading.
 */
class GameListErrorConsumer implements Consumer<Throwable> {

    final PublishGamePresenter presenter;

    GameListErrorConsumer(PublishGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showError(throwable, true);
        presenter.view.showContent();
    }
}
