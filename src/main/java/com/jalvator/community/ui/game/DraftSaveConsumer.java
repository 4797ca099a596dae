/*
 * Consumer that hands each string it receives to the recommend adapter's unfollowUser method.
 */
package com.jalvator.community.ui.game;

import io.reactivex.functions.Consumer;

class DraftSaveConsumer implements Consumer<String> {
    final GameRecommendFragment host;

    DraftSaveConsumer(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void accept(String result) throws Exception {
        host.adapter.unfollowUser(result);
    }
}
