/*
 * Drives a bind-phone screen: it requests a verification code for a phone and area, then binds the
 * phone with the code the user entered. Both calls show the server message as a tip before their
 * success callback, and both send errors to the view with the flag true. Each disposable is added
 * to the view's RxManager.
 */
package com.jalvator.community.presenter.user;

import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.user.BindPhoneContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BindPhonePresenter implements BindPhoneContract.Presenter {
    private BindPhoneContract.View view;
    private RxManager rxManager;
    private Disposable getCodeDisposable;

    public BindPhonePresenter(BindPhoneContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void getCode(String phone, String area) {
        // Only the newest code request may deliver callbacks; a repeated request disposes the
        // earlier one, so its success or failure no longer reaches the view.
        if (getCodeDisposable != null) {
            getCodeDisposable.dispose();
        }
        // Passes 1 as the third argument, as LoginPresenter does, while ForgetPasswordPresenter
        // passes 2. This call skips RequestTransformer and only sets the io and main-thread
        // schedulers, so getCodeFailure follows onError on failure.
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
    public void bindPhone(String phone, String code) {
        Disposable disposable = UserImplAPI.bindPhone(phone, code).compose(new RequestTransformer<BaseResponse>(view)).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                view.showTips(baseResponse.message);
                view.bindPhoneSuccess();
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
