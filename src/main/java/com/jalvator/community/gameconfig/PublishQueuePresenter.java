/*
 * Manages the queue of saved publish drafts for a GamePublishListView. loadDrafts subscribes to
 * PendingPublishSource under a dialog transformer, which drops drafts with missing files. The rest
 * go to PublishRequestsConsumer, or the error goes to PublishRequestsErrorConsumer.
 */
package com.jalvator.community.gameconfig;

import app.rx.SubscriptionManager;

import com.jalvator.community.e.game.GamePublishListView;
import com.jalvator.community.e.game.GamePublishView;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.db.DraftDao;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PublishQueuePresenter implements GamePublishView {
    GamePublishListView view;
    private SubscriptionManager disposables;

    public PublishQueuePresenter(GamePublishListView view) {
        this.view = view;
        disposables = this.view.getDisposables();
    }

    @Override
    public void loadDrafts() {
        Disposable disposable = Observable.wrap(new PendingPublishSource(this))
                .compose(new DialogTransformer(view))
                .subscribe(
                    new PublishRequestsConsumer(this),
                    new PublishRequestsErrorConsumer(this)
                );
        disposables.track(disposable);
    }

    @Override
    public void deleteDrafts(List<PublishGameRequest> requests) {
        // Deletes the given drafts at once on the calling thread, with no dialog, subscription or
        // callback.
        DraftDao.removeDraft(view.getContext(), requests);
    }

}
