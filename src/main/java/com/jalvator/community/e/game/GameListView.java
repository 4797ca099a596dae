/*
 * List screen handed the games to display and told when to show its content.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.entity.Game;

import java.util.List;

public interface GameListView extends BaseListView {
    void showGames(List<Game> games);

    void showContent();
}
