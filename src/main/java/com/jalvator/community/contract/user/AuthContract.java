/*
 * Pairs a Presenter whose auth call takes a real name and an id number, plus an authInfo request,
 * with a View whose callbacks are authSuccess and authInfoSuccess, the latter carrying an Auth.
 */
package com.jalvator.community.contract.user;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.Auth;

public class AuthContract {

    public interface Presenter extends BasePresenter {

        void auth(String realName, String idNumber);

        void authInfo();

    }

    public interface View extends BaseView {

        void authSuccess();

        void authInfoSuccess(Auth auth);
    }
}
