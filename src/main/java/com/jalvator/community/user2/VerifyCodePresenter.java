/*
 * Binds a phone number through an SMS code in two steps: sendCode requests a code and starts the
 * host's countdown, and verifyCode submits the code with bindPhone. The send-code request is kept
 * in a field so a repeat send can cancel it. The bind request runs under a DialogTransformer bound
 * to the host. Both are tracked in the host's SubscriptionManager.
 */
package com.jalvator.community.user2;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.user.UserNameView;
import com.jalvator.community.user.UserStateView;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VerifyCodePresenter implements UserNameView {

    private UserStateView host;

    private SubscriptionManager disposables;

    private Disposable disposable;

    public VerifyCodePresenter(UserStateView host) {
        this.host = host;
        disposables = host.getDisposables();
    }

    @Override
    public void sendCode(String phone, String token) {
        // Disposing the earlier send means only the latest request can call startCountdown or
        // onCountdownFinished.
        if (disposable != null) {
            disposable.dispose();
        }
        // The second argument is the token given to this method, and 1 is the last argument, as in
        // LoginPresenter.
        disposable = UserRepository.sendSmsCode(phone, token, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    host.showToast(baseResponse.message);
                    host.startCountdown();
                }, throwable -> {
                    host.showError(throwable, true);
                    host.onCountdownFinished();
                });
        disposables.track(disposable);
    }

    @Override
    public void verifyCode(String phone, String code) {
        Disposable disposable = UserRepository.bindPhone(phone, code)
                .compose(new DialogTransformer<>(host))
                .subscribe(baseResponse -> {
                    host.showToast(baseResponse.message);
                    // Success shows the server message, then calls finishWithResult; on failure
                    // only the error is shown.
                    host.finishWithResult();
                }, throwable -> host.showError(throwable, true));
        disposables.track(disposable);
    }
}
