/*
 * Pairs a Presenter taking old and new password strings with a View whose single callback,
 * changePassword, takes no arguments.
 */
package com.jalvator.community.contract.user;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;

public class ChangePasswordContract {

    public interface Presenter extends BasePresenter {

        void changePassword(String oldPassword, String newPassword);
    }

    public interface View extends BaseView {

        void changePassword();
    }
}
