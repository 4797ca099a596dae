package com.jalvator.community.user2;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.user.ResetPasswordView;
import com.jalvator.community.user.UserInfoView;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles password reset: sending the code, checking it, then setting the new password.
 */
public class ResetPasswordPresenter implements UserInfoView {

    private ResetPasswordView host;

    private Disposable disposable;

    private SubscriptionManager disposables;

    public ResetPasswordPresenter(ResetPasswordView view) {
        this.host = view;
        this.disposables = view.getDisposables();
    }

    @Override
    public void resetPassword(String newPassword, String confirmPassword, String token) {
        // Both password fields go to the server together; whether they match is not checked here.
        Disposable disposable = UserRepository.editPhonePassword(newPassword,
                confirmPassword, token).a(new DialogTransformer(host))
                .subscribe(baseResponse -> host.onPasswordReset(),
                        throwable -> host.showError(throwable, true));
        disposables.track(disposable);
    }

    @Override
    public void verifyResetCode(String phone, String code, String token) {
        // The arguments are reordered here: the code goes last to the repository.
        Disposable disposable = UserRepository.getResetPasswordCode(phone, token, code)
                .a(new DialogTransformer(host))
                .subscribe(resetPasswordCode -> host.showResetCode(resetPasswordCode),
                        throwable -> host.showError(throwable, true));
        disposables.track(disposable);
    }

    @Override
    public void register(String phone, String token) {
        // Only the newest code request may report back, so the previous one is disposed first.
        if (disposable != null) {
            disposable.dispose();
        }
        // The third argument to sendSmsCode is 2 here; VerifyCodePresenter and LoginPresenter pass
        // 1.
        disposable = UserRepository.sendSmsCode(phone,
                token, 2)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    host.showToast(baseResponse.message);
                    host.onCodeSent();
                }, throwable -> {
                    host.showError(throwable, true);
                    host.onCodeFailed();
                });
        disposables.track(disposable);
    }
}
