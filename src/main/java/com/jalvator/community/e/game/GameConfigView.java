package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;
import com.jalvator.community.entity.GameConfig;

/**
 * Screen that shows and edits one game config.
 */
public interface GameConfigView extends ListMarker {

    void showConfig(GameConfig config);

    /**
     * Saves a single config entry as a key/value pair.
     */
    void saveConfig(String key, String value);

    void finishPage();

    void showError(String message);
}
