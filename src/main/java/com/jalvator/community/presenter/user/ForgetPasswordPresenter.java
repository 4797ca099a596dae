/*
 * Runs a password reset in three calls. getCode requests a code for a phone and area, checkCode
 * verifies that code and hands the resulting ResetPasswordCode to the view, and resetPassword
 * sends the phone, the new password and the code. checkCode and resetPassword go through a
 * RequestTransformer built from the view, while getCode only switches schedulers. All errors go to
 * onError with the flag true, and each disposable is added to the view's RxManager.
 */
package com.jalvator.community.presenter.user;

import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.user.ForgetPasswordContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {
    private ForgetPasswordContract.View view;
    private RxManager rxManager;
    private Disposable getCodeDisposable;

    public ForgetPasswordPresenter(ForgetPasswordContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    @Override
    public void resetPassword(String phone, String password, String code) {
        // The ResetPasswordCode returned here is not used; only the success callback is sent.
        Disposable disposable = UserImplAPI.resetPassword(phone, password, code).
                compose(new RequestTransformer<ResetPasswordCode>(view)).subscribe(new Consumer<ResetPasswordCode>() {
            @Override
            public void accept(ResetPasswordCode resetPasswordCode) throws Exception {
                view.resetPasswordSuccess();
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
    public void checkCode(String phone, String code, String area) {
        // The API takes phone, area and code in that order, so the last two parameters are passed
        // in a different order from the one this method receives them in.
        Disposable disposable = UserImplAPI.checkCode(phone, area, code).
                compose(new RequestTransformer<ResetPasswordCode>(view)).subscribe(new Consumer<ResetPasswordCode>() {
            @Override
            public void accept(ResetPasswordCode resetPasswordCode) throws Exception {
                view.checkCodeSuccess(resetPasswordCode);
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
        // Disposing the previous code request means only the latest one can still show a tip or
        // call getCodeSuccess or getCodeFailure.
        if (getCodeDisposable != null) {
            getCodeDisposable.dispose();
        }
        // Passes 2 as the third argument, where the login and bind-phone screens pass 1.
        getCodeDisposable = UserImplAPI.getCode(phone, area, 2).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<BaseResponse>() {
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
}
