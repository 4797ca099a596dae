package com.jalvator.community.ui.game;

import io.reactivex.functions.Consumer;

/**
 * Updates the name of the item at the layout manager's position G().
 */
class NameSaveConsumer implements Consumer<String> {
    final GameRecommendFragment host;

    NameSaveConsumer(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void accept(String name) throws Exception {
        host.adapter.decrementCommentCount(host.layoutManager.findFirstVisibleItemPosition(), name);
    }
}
