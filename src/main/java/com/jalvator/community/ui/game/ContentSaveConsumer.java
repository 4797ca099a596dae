package com.jalvator.community.ui.game;

import io.reactivex.functions.Consumer;

/**
 * Raises the comment count of the item at the layout manager's first visible position.
 */
class ContentSaveConsumer implements Consumer<String> {
    final GameRecommendFragment host;

    ContentSaveConsumer(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void accept(String content) throws Exception {
        host.adapter.incrementCommentCount(host.layoutManager.findFirstVisibleItemPosition(), content);
    }
}
