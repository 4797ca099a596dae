/*
 * Sends two topic requests for a game screen, deleting a topic and counting a share, and tracks
 * each on the view's SubscriptionManager. Only deletion reports success back to the view. A share
 * count just logs the response message and shows any error with false.
 */
package com.jalvator.community.gameconfig;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.e.game.GameFailView;
import com.jalvator.community.e.game.GamePackageManageView;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PlayGamePresenter implements GamePackageManageView {
    private final static String TAG = "PlayGamePresenter";
    private SubscriptionManager disposables;
    private GameFailView view;

    public PlayGamePresenter(GameFailView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void delete(String topicId) {
        // Deletion runs behind a progress dialog; success calls onTopicDeleted on the view, failure
        // shows the error with true.
        Disposable subscription =
                TopicRepository.deleteTopic(2, topicId).compose(new DialogTransformer<>(view))
                        .subscribe(result -> view.onTopicDeleted(), throwable -> view.showError(throwable, true));
        disposables.track(subscription);
    }

    @Override
    public void countShare(String topicId) {
        // Nothing local changes after a share is counted, and failures show with false, not true
        // as in delete.
        Disposable subscription = TopicRepository.shareTopic(2, topicId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Logger.info(TAG, result.message),
                        throwable -> view.showError(throwable, false));
        disposables.track(subscription);
    }
}
