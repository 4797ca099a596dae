/*
 * Sends the two identity-verification requests for the current user and reports the outcome to the
 * view. Both requests go through a RequestTransformer built from the view and report errors with
 * onError(throwable, true). Each disposable is added to the view's RxManager so that it ends with
 * the view.
 */
package com.jalvator.community.presenter.user;

import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.user.AuthContract;
import com.jalvator.community.entity.Auth;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AuthPresenter implements AuthContract.Presenter {
    private AuthContract.View view;
    private RxManager rxManager;

    public AuthPresenter(AuthContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void authInfo() {
        // Fetches the stored verification record and passes it unchanged to authInfoSuccess.
        Disposable disposable = UserImplAPI.authInfo().
                compose(new RequestTransformer<Auth>(view)).subscribe(new Consumer<Auth>() {
            @Override
            public void accept(Auth auth) throws Exception {
                view.authInfoSuccess(auth);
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
    public void auth(String name, String number) {
        // Submits the name and number; the returned Auth is ignored, and only the success callback
        // fires.
        Disposable disposable = UserImplAPI.auth(name, number).
                compose(new RequestTransformer<Auth>(view)).subscribe(new Consumer<Auth>() {
            @Override
            public void accept(Auth auth) throws Exception {
                view.authSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onError(throwable, true);
            }
        });
        rxManager.add(disposable);
    }
}
