package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.ChangeConfig;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.TopicGameConfig;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.List;

/**
 * Runs the whole submit synchronously inside one subscription: transcode, size, upload, build
 * changes, save.
 */
class GameConfigSubmitSource implements ObservableSource<TopicGameConfig> {
    final ChangeGamePresenter presenter;
    final GameConfig config;

    GameConfigSubmitSource(ChangeGamePresenter presenter, GameConfig config) {
        this.presenter = presenter;
        this.config = config;
    }

    @Override
    public void subscribe(Observer<? super TopicGameConfig> gameConfigObserver) {
        try {
            // Order matters: sizes need target files, uploads need sizes for progress, and the
            // change list needs upload results.
            presenter.prepareTargetFiles(config);
            presenter.computeTotalSize(config);
            presenter.uploadLocalFiles(config);
            List<ChangeConfig> changeList = presenter.buildChangeList(config);
            TopicGameConfig topicConfig = presenter.submitChanges(changeList);
            presenter.view.setProgressValue(presenter.totalBytes);
            gameConfigObserver.onNext(topicConfig);
        } catch (Exception e) {
            gameConfigObserver.onError(e);
        }
        // onComplete follows onError as well; the observer is expected to ignore events after a
        // terminal one.
        gameConfigObserver.onComplete();
    }
}
