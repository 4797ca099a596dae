/*
 * Consumer that passes each received string to the recommend adapter's followUser method.
 */
package com.jalvator.community.ui.game;

import io.reactivex.functions.Consumer;

class TitleConsumer implements Consumer<String> {
    final GameRecommendFragment host;

    TitleConsumer(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void accept(String title) throws Exception {
        host.adapter.followUser(title);
    }
}
