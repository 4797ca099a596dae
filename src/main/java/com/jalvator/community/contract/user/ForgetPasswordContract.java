/*
 * Pairs a Presenter with getCode, checkCode and resetPassword calls, each taking a phone plus an
 * area code or a code, with a View whose checkCodeSuccess callback carries a ResetPasswordCode.
 */
package com.jalvator.community.contract.user;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.ResetPasswordCode;

public class ForgetPasswordContract {

    public interface Presenter extends BasePresenter {

        void getCode(String phone, String areaCode);

        void checkCode(String phone, String areaCode, String code);

        void resetPassword(String code, String phone, String password);


    }

    /**
     * Every callback here has an empty default body, so an implementer overrides only the ones it
     * reacts to and silently ignores the rest.
     */
    public interface View extends BaseView {

        default void getCodeSuccess() {

        }

        default void getCodeFailure() {

        }

        default void checkCodeSuccess(ResetPasswordCode code) {

        }

        default void resetPasswordSuccess() {

        }


    }
}
