/*
 * Pairs a Presenter covering phone-code login, account login with a LocalUser, password and area
 * code, saving a User under an alias, deleting an account by phone and returning LocalUser
 * accounts from getMoreAccount, with a View told of login results.
 */
package com.jalvator.community.contract.user;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.LocalUser;
import com.jalvator.community.entity.User;

import java.util.List;

public class LoginContract {

    public interface Presenter extends BasePresenter {

        void saveUser(String alias, User user);

        void getCode(String phone, String areaCode);

        void loginPhone(String phone, String code, String areaCode);

        void loginAccount(LocalUser user, String pwd, String areaCode);

        void deleteAccount(String phone);

        List<LocalUser> getMoreAccount();
    }

    public interface View extends BaseView {

        void loginSuccess(User user);

        /**
         * bindPhone, setPassword and both code callbacks default to empty bodies, so loginSuccess
         * is the only callback a View must implement.
         */
        default void bindPhone(User user) {

        }

        default void setPassword(User user) {

        }

        default void getCodeSuccess() {

        }

        default void getCodeFailure() {

        }

    }
}
