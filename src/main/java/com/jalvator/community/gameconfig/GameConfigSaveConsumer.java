/*
 * Last step of a successful submit: hands the saved topic config emitted by GameConfigSubmitSource
 * to the view for display.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.TopicGameConfig;

import io.reactivex.functions.Consumer;

class GameConfigSaveConsumer implements Consumer<TopicGameConfig> {

    final ChangeGamePresenter presenter;

    GameConfigSaveConsumer(ChangeGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(TopicGameConfig config) throws Exception {
        presenter.view.showTopicConfig(config);
    }
}
