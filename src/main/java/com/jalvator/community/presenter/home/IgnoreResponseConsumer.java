/*
 * Acts as the success handler for sending the push token. The reply is dropped, so only a failure
 * reaches the view, through ShowErrorConsumer.
 */
package com.jalvator.community.presenter.home;

import com.jalvator.community.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class IgnoreResponseConsumer implements Consumer<BaseResponse> {

    final HomePresenter presenter;

    IgnoreResponseConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        //ignore
    }
}
