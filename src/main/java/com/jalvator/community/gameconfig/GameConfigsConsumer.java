package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.TopicGameConfig;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Hands a loaded page of game configs to the presenter's adapter.
 */
class GameConfigsConsumer implements Consumer<List<TopicGameConfig>> {
    final TopicGamePresenter presenter;

    GameConfigsConsumer(TopicGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<TopicGameConfig> gameConfigs) throws Exception {
        presenter.adapter.onLoadSuccess(gameConfigs);
    }
}
