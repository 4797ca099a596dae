/*
 * Signs users in by stored token, by account and password, or by phone and code, and keeps a local
 * list of saved accounts through UserDao. Each network login fetches the user, follows it with
 * UserImplAPI.info on the io scheduler, and delivers the result on the main thread with a loading
 * indicator around the request. The final user decides the next screen: loginSuccess, bindPhone or
 * setPassword. Errors go to onError with the flag true, and every disposable is added to the
 * view's RxManager.
 */
package com.jalvator.community.presenter.user;

import android.text.TextUtils;

import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.user.LoginContract;
import com.jalvator.community.db.UserDao;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.LocalUser;
import com.jalvator.community.entity.User;
import com.jalvator.library.event.RxManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View view;
    private RxManager rxManager;
    /**
     * Holds only the latest verification-code request, so getCode can cancel an earlier one.
     */
    private Disposable getCodeDisposable;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void loginAccount(LocalUser localUser, String account, String password) {
        // The stored token is reused only when all three conditions hold: there is a saved user
        // with a non-empty token, the account is the same, and the password equals the literal
        // "000000". For example, a saved user whose account matches but whose password is typed
        // out goes through the normal credential login.
        if (localUser != null && !TextUtils.isEmpty(localUser.token) &&
                TextUtils.equals(localUser.account, account) && TextUtils.equals(password, "000000")) {
            autoLogin(localUser.token);
        } else {
            loginAccount(account, password);
        }
    }

    private void autoLogin(String token) {
        // The user from the token login is passed to info, and the user that info returns replaces
        // it before it reaches the main thread.
        Disposable disposable = UserImplAPI.autoLogin(token).subscribeOn(Schedulers.io()).flatMap(new Function<User, ObservableSource<User>>() {
            @Override
            public ObservableSource<User> apply(User user) throws Exception {
                return UserImplAPI.info(null, user);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                    }
                }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                view.hiddenLoading();
            }
        }).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                // Updates the stored entry rather than adding one, and unlike the credential login
                // it does not check phone_certificated.
                UserDao.updateUser(view.getViewContext(), user);
                view.loginSuccess(user);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onError(throwable, true);
            }
        });
        rxManager.add(disposable);
    }

    private void loginAccount(final String account, String password) {
        Disposable disposable = UserImplAPI.accountLogin(account, password).subscribeOn(Schedulers.io())
                .flatMap(new Function<User, ObservableSource<User>>() {
                    @Override
                    public ObservableSource<User> apply(User user) throws Exception {
                        return UserImplAPI.info(null, user);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                    }
                }).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hiddenLoading();
                    }
                }).subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // Only a user whose phone_certificated equals 1 is saved under the typed
                        // account and logged in. Any other value sends the user to bind a phone,
                        // and nothing is saved.
                        if (user.phone_certificated == 1) {
                            saveUser(account, user);
                            view.loginSuccess(user);
                        } else {
                            view.bindPhone(user);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable, true);
                    }
                });
        rxManager.add(disposable);
    }

    @Override
    public void loginPhone(final String phone, String area, String code) {
        Disposable disposable = UserImplAPI.phoneLogin(phone, area, code).subscribeOn(Schedulers.io())
                .flatMap(new Function<User, ObservableSource<User>>() {
                    @Override
                    public ObservableSource<User> apply(User user) throws Exception {
                        // For a first-time user the info request is skipped, and the login result
                        // is passed on as it is.
                        if (user.is_first == 1) {
                            //首次登录
                            return Observable.just(user);
                        }
                        return UserImplAPI.info(null, user);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                    }
                }).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hiddenLoading();
                    }
                }).subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // The same flag is checked again on the main thread. A first-time user
                        // goes to setPassword without being saved, while other users are saved
                        // under the phone number rather than an account name.
                        if (user.is_first == 1) {
                            view.setPassword(user);
                        } else {
                            saveUser(phone, user);
                            view.loginSuccess(user);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable, true);
                    }
                });
        rxManager.add(disposable);
    }

    @Override
    public void getCode(String phone, String area) {
        // Disposing the earlier request leaves only the latest one able to show a tip or report
        // success or failure. As in BindPhonePresenter, 1 is passed as the third argument.
        if (getCodeDisposable != null) {
            getCodeDisposable.dispose();
        }
        getCodeDisposable = UserImplAPI.getCode(phone, area, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.showTips(response.message);
                        view.getCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable, true);
                        view.getCodeFailure();
                    }
                });
        rxManager.add(getCodeDisposable);
    }

    @Override
    public List<LocalUser> getMoreAccount() {
        return UserDao.getUser(view.getViewContext());
    }

    @Override
    public void deleteAccount(String account) {
        UserDao.removeUser(view.getViewContext(), account);
    }

    @Override
    public void saveUser(String account, User user) {
        // Both login paths call this with the key the user typed: the account name for credential
        // login and the phone number for phone login.
        UserDao.addUser(view.getViewContext(), account, user);
    }
}
