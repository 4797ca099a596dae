package com.jalvator.community.ui.game;

import io.reactivex.functions.Consumer;

/**
 * Refreshes the replies of the item at the layout manager's position G().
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
