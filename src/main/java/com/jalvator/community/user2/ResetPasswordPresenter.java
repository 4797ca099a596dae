/*
 * Drives the forgotten-password flow: sending an SMS code, checking it for a reset code, and
 * setting a new password with phone and sign. Verify and reset requests run under a
 * DialogTransformer bound to the host. The send-code request is scheduled here and kept in a field
 * so a repeat send cancels the previous one. Every subscription is tracked in the host's
 * SubscriptionManager.
 */
package com.jalvator.community.user2;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.user.ResetPasswordView;
import com.jalvator.community.user.UserInfoView;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordPresenter implements UserInfoView {

    private ResetPasswordView host;

    private Disposable disposable;

    private SubscriptionManager disposables;

    public ResetPasswordPresenter(ResetPasswordView view) {
        this.host = view;
        this.disposables = view.getDisposables();
    }

    @Override
    public void resetPassword(String phone, String password, String sign) {
        // The sign argument is passed on as given; success only calls onResetSuccess and ignores
        // the response body.
        Disposable disposable = UserRepository.editPhonePassword(phone,
                password, sign).compose(new DialogTransformer<>(host))
                .subscribe(baseResponse -> host.onResetSuccess(),
                        throwable -> host.showError(throwable, true));
        disposables.track(disposable);
    }

    @Override
    public void verifyResetCode(String phone, String code, String countryCode) {
        // The repository takes the country code before the code, the reverse of this method's
        // parameter order.
        Disposable disposable = UserRepository.getResetPasswordCode(phone, countryCode, code)
                .compose(new DialogTransformer<>(host))
                .subscribe(resetPasswordCode -> host.onCodeVerified(resetPasswordCode),
                        throwable -> host.showError(throwable, true));
        disposables.track(disposable);
    }

    @Override
    public void sendCode(String phone, String countryCode) {
        // Disposing the previous send keeps an older response from restarting the countdown.
        if (disposable != null) {
            disposable.dispose();
        }
        // This flow sends 2 as the last argument, where LoginPresenter sends 1.
        disposable = UserRepository.sendSmsCode(phone,
                countryCode, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    host.showToast(baseResponse.message);
                    host.startCountdown();
                }, throwable -> {
                    host.showError(throwable, true);
                    host.hideLoading();
                });
        disposables.track(disposable);
    }
}
