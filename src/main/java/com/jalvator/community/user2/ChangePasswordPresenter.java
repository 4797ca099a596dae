/*
 * Sends an old and a new password through UserRepository under a DialogTransformer bound to the
 * host, and tracks the subscription in the host's SubscriptionManager.
 */
package com.jalvator.community.user2;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.user.UserPasswordView;
import com.jalvator.community.user.UserRefreshView;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.disposables.Disposable;

public class ChangePasswordPresenter implements UserPasswordView {

    private UserRefreshView host;

    private SubscriptionManager disposables;

    public ChangePasswordPresenter(UserRefreshView view) {
        this.host = view;
        this.disposables = view.getDisposables();
    }

    @Override
    public void updatePassword(String old, String newPassword) {
        Disposable disposable = UserRepository.setPassword(old, newPassword).
                compose(new DialogTransformer<>(host))
                .subscribe(baseResponse -> {
                            // On success the server's message is shown first, then onBackClick
                            // leaves the screen; on failure only the error is shown.
                            host.showToast(baseResponse.message);
                            host.onBackClick();
                        },
                        throwable -> host.showError(throwable, true));
        this.disposables.track(disposable);
    }
}
