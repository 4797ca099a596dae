/*
 * Stores the config returned by the save request in the presenter's result field, which
 * submitChanges returns after checking error.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.TopicGameConfig;

import io.reactivex.functions.Consumer;

class ConfigResultConsumer implements Consumer<TopicGameConfig> {

    final ChangeGamePresenter presenter;

    ConfigResultConsumer(ChangeGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(TopicGameConfig topicGameConfig) throws Exception {
        presenter.result = topicGameConfig;
    }
}
