/*
 * Consumer that ignores its event and asks the recommend presenter to load more items.
 */
package com.jalvator.community.ui.game;

import io.reactivex.functions.Consumer;

class RefreshConsumer implements Consumer<Object> {
    final GameRecommendFragment host;

    RefreshConsumer(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void accept(Object o) throws Exception {
        host.presenter.onLoadMore();
    }
}
