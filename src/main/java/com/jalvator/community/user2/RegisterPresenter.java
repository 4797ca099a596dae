package com.jalvator.community.user2;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.user.UserBlockView;
import com.jalvator.community.user.UserReportView;
import com.jalvator.community.storage.UserDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Registers by phone, then automatically logs in and loads the profile.
 */
public class RegisterPresenter implements UserReportView {

    private UserBlockView host;

    private SubscriptionManager disposables;

    public RegisterPresenter(UserBlockView view) {
        this.host = view;
        this.disposables = view.getDisposables();
    }

    @Override
    public void registerWithPhone(String phone, String password, String code, String cpsInfo, String token) {
        // Order matters: register, log in with the returned token, fetch the user, then go to the
        // main thread for the UI.
        Disposable disposable = UserRepository.registerByPhone(phone, password, code, cpsInfo, token)
                .b(Schedulers.b())
                .a(Schedulers.b())
                .doOnSubscribe(disposable1 -> host.onRegisterStart())
                .a(new LoginTokenMapper(this))
                .a(new RegisterUserMapper(this))
                .a(AndroidSchedulers.mainThread())
                .b(() -> host.onRegisterEnd())
                .subscribe(user -> {
                            UserDao.updateToken(host.getContext2(), user);
                            host.onRegisterSuccess(user);
                        },
                        throwable -> {
                            // The failure is shown first, then onRegisterFailed lets the host
                            // reset its state.
                            host.showError(throwable, true);
                            host.onRegisterFailed();
                        });
        this.disposables.track(disposable);
    }
}
