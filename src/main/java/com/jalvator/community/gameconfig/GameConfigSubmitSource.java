/*
 * Runs the whole submit of one game config when subscribed, calling the presenter's steps in a
 * fixed order. Each step needs the one before it: sizes need target files, uploads send target
 * files, and the change list reads the uploadFile values the uploads set. Any exception ends the
 * stream with onError and skips the remaining steps.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.ChangeConfig;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.TopicGameConfig;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.util.List;

class GameConfigSubmitSource implements ObservableSource<TopicGameConfig> {
    final ChangeGamePresenter presenter;
    final GameConfig config;

    GameConfigSubmitSource(ChangeGamePresenter presenter, GameConfig config) {
        this.presenter = presenter;
        this.config = config;
    }

    @Override
    public void subscribe(Observer<? super TopicGameConfig> gameConfigObserver) {
        // An empty disposable is handed out and the work runs inside subscribe, so disposing does
        // not stop a submit already running.
        gameConfigObserver.onSubscribe(Disposables.empty());
        try {
            presenter.prepareTargetFiles(config);
            presenter.computeTotalSize(config);
            presenter.uploadLocalFiles(config);
            List<ChangeConfig> changeList = presenter.buildChangeList(config);
            TopicGameConfig topicConfig = presenter.submitChanges(changeList);
            presenter.view.setProgressValue(presenter.totalBytes);
            gameConfigObserver.onNext(topicConfig);
            // onComplete is sent only when every step succeeded.
            gameConfigObserver.onComplete();
        } catch (Exception e) {
            gameConfigObserver.onError(e);
        }
    }
}
