/*
 * Runs the real-name requests for a host view, each wrapped in a DialogTransformer built from the
 * host and tracked in the host's SubscriptionManager, so the host owns their lifetime. fetchAuth
 * loads the current record and shows it; submitRealName sends a name and ID number. Failures in
 * both go to host.showError with true.
 */
package com.jalvator.community.user2;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.user.UserAuthView;
import com.jalvator.community.user.UserEditView;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.disposables.Disposable;

public class AuthPresenter implements UserEditView {

    private UserAuthView host;

    private SubscriptionManager disposables;

    public AuthPresenter(UserAuthView view) {
        this.host = view;
        this.disposables = view.getDisposables();
    }

    @Override
    public void fetchAuth() {
        // The fetched value is passed straight to showAuth with no checks here.
        Disposable disposable = UserRepository.getRealInfo().compose(new DialogTransformer<>(host))
                .subscribe(auth -> host.showAuth(auth), throwable -> host.showError(throwable, true));
        disposables.track(disposable);
    }

    @Override
    public void submitRealName(String realname, String idcard) {
        // Success ignores the returned value and only tells the host to close.
        Disposable disposable = UserRepository.validateRealName(realname, idcard).
                compose(new DialogTransformer<>(host))
                .subscribe(auth -> host.onClose(), throwable -> host.showError(throwable, true));
        disposables.track(disposable);
    }
}
