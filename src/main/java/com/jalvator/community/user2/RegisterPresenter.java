/*
 * Registers with phone, name, country code, SMS code and password, then signs in with the new
 * account's token and loads its profile, all in one chain. The resulting user is written through
 * UserDao.updateUser before onLoginSuccess. The subscription is tracked in the host's
 * SubscriptionManager.
 */
package com.jalvator.community.user2;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.user.UserBlockView;
import com.jalvator.community.user.UserReportView;
import com.jalvator.community.db.UserDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter implements UserReportView {

    private UserBlockView host;

    private SubscriptionManager disposables;

    public RegisterPresenter(UserBlockView view) {
        this.host = view;
        this.disposables = view.getDisposables();
    }

    @Override
    public void registerWithPhone(String phone, String username, String countryCode, String smsCode, String password) {
        // observeOn(io) moves the two flatMap steps, and the autoLogin and profile requests they
        // start, onto the io scheduler; only the final result and termination cross to the main
        // thread. Because doOnTerminate fires before the terminal event, onHide runs before the
        // error handler's showError.
        Disposable disposable = UserRepository.registerByPhone(phone, username, countryCode, smsCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> host.onShow())
                .flatMap(new LoginTokenMapper(this))
                .flatMap(new RegisterUserMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> host.onHide())
                .subscribe(user -> {
                            UserDao.updateUser(host.getContext(), user);
                            host.onLoginSuccess(user);
                        },
                        throwable -> {
                            // The failure is shown first, then onFinish lets the host
                            // reset its state.
                            host.showError(throwable, true);
                            host.onFinish();
                        });
        this.disposables.track(disposable);
    }
}
