/*
 * Loads and acts on one user's profile for a detail view, with the target account set beforehand
 * through setAccount. follow, unfollow and refreshUser use that account, while loadMine fetches
 * the profile of the user returned by User.getMine. Each request runs on the io scheduler, reports
 * on the main thread and is tracked in the view's SubscriptionManager.
 */
package com.jalvator.community.user2;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.user.UserDetailView;
import com.jalvator.community.user.UserSettingView;
import com.jalvator.community.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserInfoPresenter implements UserSettingView {

    private static final String TAG = "UserInfoPresenter";

    private UserDetailView view;

    private SubscriptionManager disposables;

    /**
     * Set by setAccount; it stays null until then, and follow, unfollow and refreshUser pass it on
     * as it is.
     */
    private String account;

    public UserInfoPresenter(UserDetailView view) {
        // The view supplies both the callbacks and the SubscriptionManager that owns every request
        // made here.
        this.view = view;
        this.disposables = view.getDisposables();
    }

    @Override
    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public void follow() {
        // Follows the account; the result is only logged.
        Disposable disposable = UserRepository.focusUser(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse ->
                                Logger.info(TAG, baseResponse.message),
                        throwable -> view.showError(throwable, false));
        disposables.track(disposable);
    }

    @Override
    public void refreshUser() {
        // Loads by account alone, with a null user; failure also calls onBack.
        Disposable disposable = UserRepository.fetchUserInfo(account, (User) null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> view.showUser(user),
                        throwable -> {
                            view.showError(throwable, true);
                            view.onBack();
                        });
        disposables.track(disposable);
    }

    @Override
    public void unfollow() {
        // Unfollows the account; the result is only logged.
        Disposable disposable = UserRepository.unfocusUser(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse ->
                                Logger.info(TAG, baseResponse.message),
                        throwable -> view.showError(throwable, false));
        disposables.track(disposable);

    }

    @Override
    public void loadMine() {
        // Reverses refreshUser's arguments, passing a null account with the user from
        // User.getMine; success goes to updateMine rather than showUser, and errors pass false.
        Disposable disposable = UserRepository.fetchUserInfo(null, User.getMine())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> view.updateMine(user),
                        throwable -> view.showError(throwable, false));
        disposables.track(disposable);
    }
}
