/*
 * Bus callback for "publish.game" that passes the received PublishGameRequest straight to
 * HomeActivity.startPublish.
 */
package com.jalvator.community.ui.home;

import com.jalvator.community.entity.PublishGameRequest;

import io.reactivex.functions.Consumer;

class PublishGameCallback implements Consumer<PublishGameRequest> {
    final HomeActivity activity;

    PublishGameCallback(HomeActivity a) {
        activity = a;
    }

    @Override
    public void accept(PublishGameRequest request) throws Exception {
        activity.startPublish(request);
    }
}
