/*
 * Registers a new user by phone and then logs that user in, all in one chain: phoneRegister, then
 * autoLogin with the login_token it returns, then info for the full user. All three calls run on
 * the io scheduler, and only the final user reaches the main thread, where it is stored with
 * UserDao.updateUser and passed to loginSuccess. A failure at any step stops the chain, and the
 * view gets onError followed by loginFailure.
 */
package com.jalvator.community.presenter.user;

import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.user.SetPasswordContract;
import com.jalvator.community.db.UserDao;
import com.jalvator.community.entity.User;
import com.jalvator.library.event.RxManager;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SetPasswordPresenter implements SetPasswordContract.Presenter {
    private SetPasswordContract.View view;
    private RxManager rxManager;

    public SetPasswordPresenter(SetPasswordContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void setPassword(String phone, String name, String area, String code, String password) {
        // observeOn(io) keeps the two follow-up requests off the main thread; the switch to the
        // main thread comes only after the last flatMap.
        Disposable disposable = UserImplAPI.phoneRegister(phone, name, area, code, password).
                subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                view.showLoading();
            }
        }).flatMap(new Function<User, ObservableSource<User>>() {
            @Override
            public ObservableSource<User> apply(final User user) throws Exception {
                return UserImplAPI.autoLogin(user.login_token);
            }
        }).flatMap(new Function<User, ObservableSource<User>>() {
            @Override
            public ObservableSource<User> apply(User user) throws Exception {
                return UserImplAPI.info(null, user);
            }
        }).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // hiddenLoading runs from doOnTerminate, so the loading shown at subscribe
                        // time is hidden whether the chain succeeds or fails.
                        view.hiddenLoading();
                    }
                }).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                UserDao.updateUser(view.getViewContext(), user);
                view.loginSuccess(user);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onError(throwable, true);
                view.loginFailure();
            }
        });
        rxManager.add(disposable);
    }
}
