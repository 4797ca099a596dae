package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.Game;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Shows the fetched game list.
 */
class GameListConsumer implements Consumer<List<Game>> {

    final PublishGamePresenter presenter;

    GameListConsumer(PublishGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Game> games) throws Exception {
        presenter.view.showGames(games);
    }
}
