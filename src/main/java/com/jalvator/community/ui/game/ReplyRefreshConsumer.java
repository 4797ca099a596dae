package com.jalvator.community.ui.game;

import io.reactivex.functions.Consumer;

/**
 * Rebinds the signed-in user on the item at the layout manager's first visible position.
 */
class ReplyRefreshConsumer implements Consumer<Object> {
    final GameRecommendFragment host;

    ReplyRefreshConsumer(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void accept(Object event) throws Exception {
        host.adapter.refreshMineAt(host.binding.videoList,host.layoutManager.findFirstVisibleItemPosition());
    }
}
