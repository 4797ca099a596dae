/*
 * Loads the list of games for a GameListView. refresh fetches the list under a dialog transformer
 * and tracks the subscription in the view's subscription manager. GameListConsumer shows the
 * games, and GameListErrorConsumer shows the error and restores the content view.
 */
package com.jalvator.community.gameconfig;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.GameRequests;
import com.jalvator.community.e.game.GameListView;
import com.jalvator.community.e.game.GameRefreshView;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.disposables.Disposable;

public class PublishGamePresenter implements GameRefreshView {
    GameListView view;
    private SubscriptionManager disposables;

    public PublishGamePresenter(GameListView view) {
        this.view = view;
        disposables = this.view.getDisposables();
    }

    @Override
    public void refresh() {
        Disposable disposable = GameRequests.getGameList()
                .compose(new DialogTransformer(view))
                .subscribe(
                    new GameListConsumer(this),
                    new GameListErrorConsumer(this)
                );
        disposables.track(disposable);
    }
}
