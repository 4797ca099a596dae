/*
 * Loads one topic's detail feed under a dialog and shows it on the view. The view's
 * SubscriptionManager tracks the request.
 */
package com.jalvator.community.gameconfig;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.GameRequests;
import com.jalvator.community.e.game.GameTopicView;
import com.jalvator.community.e.game.TopicGameView;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for one topic's detail screen; the topic id must be set through setTopicId before
 * loadTopic runs, since loadTopic requests the feed for whatever topicId holds.
 */
public class TopicDetailPresenter implements GameTopicView {
    private TopicGameView view;
    private String topicId;
    private String gameId;
    private String skinId;
    private SubscriptionManager disposables;

    public TopicDetailPresenter(TopicGameView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void setGame(String gameId, String skinId) {
        this.gameId = gameId;
        this.skinId = skinId;
    }

    @Override
    public void loadTopic() {
        // The request is built from topicId as it is at this moment, and the dialog is bound to
        // the view. On success only showTopic is called. On failure the error shows with true and
        // the view is switched to its no-topic state with showNoTopic.
        Disposable subscription = GameRequests.getTopicFeed(topicId)
                .compose(new DialogTransformer<>(view))
                .subscribe(topic -> view.showTopic(topic), throwable -> {
                    view.showError(throwable, true);
                    view.showNoTopic();
                });
        disposables.track(subscription);
    }

    @Override
    public void setTopicId(String topicId) {
        // Calling this again changes only later loadTopic calls. A request already running keeps
        // the old id.
        this.topicId = topicId;
    }
}
