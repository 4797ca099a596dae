package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;

/**
 * Game topic actions; setGame takes the game and skin ids of the topic's game config.
 */
public interface GameTopicView extends ListMarker {

    void setTopicId(String topicId);

    void setGame(String gameId, String skinId);

    void loadTopic();
}
