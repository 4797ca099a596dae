/*
 * Middle step of registration: it takes the user returned by registration and logs in with its
 * login_token through autoLogin, emitting the logged-in user.
 */
package com.jalvator.community.user2;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.entity.User;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class LoginTokenMapper implements Function<User, ObservableSource<User>> {

    final RegisterPresenter host;

    LoginTokenMapper(RegisterPresenter host) {
        this.host = host;
    }

    @Override
    public ObservableSource<User> apply(User user) throws Exception {
        return UserRepository.autoLogin(user.login_token);
    }
}
