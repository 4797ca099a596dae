/*
 * Sends the old and new passwords to the server and, on success, shows the server's message as a
 * tip before calling the view's changePassword callback.
 */
package com.jalvator.community.presenter.user;

import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.user.ChangePasswordContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter {
    private ChangePasswordContract.View view;
    private RxManager rxManager;

    public ChangePasswordPresenter(ChangePasswordContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void changePassword(String oldPassword, String password) {
        // A RequestTransformer built from the view wraps the call. Failures go to onError with the
        // flag true, and the view's RxManager keeps the disposable so the request ends with the
        // view.
        Disposable disposable = UserImplAPI.changePassword(oldPassword, password).compose
                (new RequestTransformer<BaseResponse>(view)).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                view.showTips(baseResponse.message);
                view.changePassword();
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
