package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;
import com.jalvator.community.entity.GameConfig;

/**
 * Screen that shows and edits one game config.
 */
public interface GameConfigView extends ListMarker {

    void submitConfig(GameConfig config);

    /**
     * Sets the game and skin whose config the other calls load and save.
     */
    void setGame(String gameId, String skinId);

    void loadConfig();

    void loadTemplates(String label);
}
