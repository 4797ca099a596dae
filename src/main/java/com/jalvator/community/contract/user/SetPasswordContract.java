/*
 * Pairs a Presenter whose setPassword takes phone, code, area code and the password twice, as
 * password and confirmPassword, with a View told of login success with a User, or of login
 * failure.
 */
package com.jalvator.community.contract.user;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.User;

public class SetPasswordContract {

    public interface Presenter extends BasePresenter {

        void setPassword(String phone, String code, String areaCode, String password, String confirmPassword);

    }

    public interface View extends BaseView {

        void loginSuccess(User user);

        void loginFailure();
    }

}
