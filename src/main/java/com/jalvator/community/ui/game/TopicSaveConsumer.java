/*
 * Consumer that hands each received Topic to the recommend adapter's updateTopic method.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.entity.Topic;

import io.reactivex.functions.Consumer;

class TopicSaveConsumer implements Consumer<Topic> {
    final GameRecommendFragment host;

    TopicSaveConsumer(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void accept(Topic topic) throws Exception {
        host.adapter.updateTopic(topic);
    }
}
