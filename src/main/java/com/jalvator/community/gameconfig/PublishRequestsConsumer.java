/*
 * Hands the drafts that passed PendingPublishSource's file check to the view's
 * showPublishRequests. The list may be empty when no drafts are saved or all of them were dropped.
 */
package com.jalvator.community.gameconfig;

import com.jalvator.community.entity.PublishGameRequest;

import io.reactivex.functions.Consumer;

import java.util.List;

class PublishRequestsConsumer implements Consumer<List<PublishGameRequest>> {

    final PublishQueuePresenter presenter;

    PublishRequestsConsumer(PublishQueuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<PublishGameRequest> gameRequests) throws Exception {
        presenter.view.showPublishRequests(gameRequests);
    }
}
