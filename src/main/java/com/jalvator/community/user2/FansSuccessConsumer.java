/*
 * Success callback for a user-list page: it passes the received users to the owner's adapter
 * through onLoadSuccess.
 */
package com.jalvator.community.user2;

import com.jalvator.community.entity.User;

import io.reactivex.functions.Consumer;

import java.util.List;

class FansSuccessConsumer implements Consumer<List<User>> {

    final FansPresenter owner;

    FansSuccessConsumer(FansPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(List<User> users) throws Exception {
        owner.view.onLoadSuccess(users);
    }
}
