/*
 * Gives a child editor the items it edits and their context. These are the text, icon, image and
 * media items, a maximum length, the game, skin and topic ids, and a setter for the current index.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.ConfigMediaItem;
import com.jalvator.community.entity.ConfigTextItem;

import java.util.List;

public interface GameEditable {

    int getMaxLength();

    ConfigTextItem getTextItem();

    ConfigImageItem getIconItem();

    List<ConfigImageItem> getImageItems();

    ConfigMediaItem getMediaItem();

    void setIndex(int index);

    String getGameId();

    String getSkinId();

    String getTopicId();
}
