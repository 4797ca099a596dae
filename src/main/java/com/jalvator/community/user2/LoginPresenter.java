/*
 * Handles sign-in by account, by phone code and by stored token, plus sending codes and the local
 * store of accounts. Each login chain sends a first request, completes the user through a mapper
 * class in a flatMap, and shows and hides the host's progress around the whole chain. Account and
 * phone logins write the user to UserDao before onLoginSuccess, except where the user needs phone
 * verification or first-login agreement. All subscriptions are tracked in the host's
 * SubscriptionManager; only the send-code request is also kept in a field.
 */
package com.jalvator.community.user2;

import android.text.TextUtils;

import app.rx.SubscriptionManager;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.user.LocalUserView;
import com.jalvator.community.user.UserFollowView;
import com.jalvator.community.db.UserDao;
import com.jalvator.community.entity.LocalUser;
import com.jalvator.community.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginPresenter implements LocalUserView {

    private UserFollowView host;

    private SubscriptionManager disposables;

    /**
     * Holds only the latest send-code request so a new sendCode can cancel the previous one.
     */
    private Disposable disposable;

    public LoginPresenter(UserFollowView host) {
        this.host = host;
        this.disposables = host.getDisposables();
    }

    @Override
    public void login(LocalUser selected, String account, String password) {
        // The stored token is used only when a saved user is selected, has a non-empty token,
        // matches the typed account, and the typed password equals the fixed value in this check;
        // otherwise the typed credentials are sent.
        if (selected != null && !TextUtils.isEmpty(selected.token)
                && TextUtils.equals(selected.account, account)
                && TextUtils.equals(password, "000000")) {
            loginByToken(selected.token);
        } else {
            loginByAccount(account, password);
        }
    }

    private void loginByAccount(String account, String password) {
        // The flatMap runs on the thread that delivers the login response, after subscribeOn moved
        // the request off the main thread. doOnTerminate fires before the terminal event goes
        // downstream, so on failure onHide runs before showError, while on success the onNext
        // callback runs first.
        Disposable disposable = UserRepository.loginByAccount(account, password)
                .subscribeOn(Schedulers.io())
                .flatMap(new PasswordUserFetchMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> host.onShow())
                .doOnTerminate(() -> host.onHide())
                .subscribe(user -> {
                    // Only a phone-certified user is saved and logged in; any other value goes to
                    // onNeedVerify without being stored.
                    if (user.phone_certificated == 1) {
                        saveUser(account, user);
                        host.onLoginSuccess(user);
                    } else {
                        host.onNeedVerify(user);
                    }
                }, throwable -> host.showError(throwable, true));
        disposables.track(disposable);
    }

    @Override
    public void loginByPhone(String phone, String countryCode, String smsCode) {
        Disposable disposable = UserRepository.loginByPhone(phone, countryCode, smsCode)
                .subscribeOn(Schedulers.io())
                .flatMap(new FirstLoginUserMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> host.onShow())
                .doOnTerminate(() -> host.onHide())
                .subscribe(user -> {
                    // A first-login user goes to onAgreeUser and is not saved; other users are
                    // saved under the phone number rather than an account name.
                    if (user.is_first == 1) {
                        host.onAgreeUser(user);
                    } else {
                        saveUser(phone, user);
                        host.onLoginSuccess(user);
                    }
                }, throwable -> host.showError(throwable, true));
        disposables.track(disposable);
    }

    @Override
    public void saveUser(String account, User user) {
        // Stores under the given key: an account name from loginByAccount or a phone number from
        // loginByPhone.
        UserDao.addUser(host.getContext(), account, user);
    }

    @Override
    public void removeUser(String account) {
        UserDao.removeUser(host.getContext(), account);
    }

    @Override
    public void sendCode(String phone, String countryCode) {
        // Disposing the earlier request keeps a late response from it from starting a second
        // countdown.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = UserRepository.sendSmsCode(phone,
                countryCode, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    host.showToast(baseResponse.message);
                    host.startCountdown();
                }, throwable -> {
                    host.showError(throwable, true);
                    host.onCancel();
                });
        disposables.track(disposable);
    }

    private void loginByToken(String token) {
        Disposable disposable = UserRepository.autoLogin(token)
                .subscribeOn(Schedulers.io())
                .flatMap(new TokenUserFetchMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> host.onShow())
                .doOnTerminate(() -> host.onHide())
                .subscribe(user -> {
                    // Token login refreshes the stored record with updateUser rather than addUser,
                    // and does not check phone_certificated.
                    UserDao.updateUser(host.getContext(), user);
                    host.onLoginSuccess(user);
                }, throwable -> host.showError(throwable, true));
        disposables.track(disposable);

    }

    @Override
    public List<LocalUser> getLocalUsers() {
        // Returns whatever UserDao holds for the host's context; login can receive one of these
        // back as the selected user.
        return UserDao.getUser(host.getContext());
    }
}
