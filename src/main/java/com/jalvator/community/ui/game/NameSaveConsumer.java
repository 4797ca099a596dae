package com.jalvator.community.ui.game;

import io.reactivex.functions.Consumer;

/**
 * Lowers the comment count of the item at the layout manager's first visible position.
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
