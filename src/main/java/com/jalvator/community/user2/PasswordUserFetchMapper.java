/*
 * Second step of account login: it replaces the user from the login response with the result of
 * fetchUserInfo, called with a null account and that user.
 */
package com.jalvator.community.user2;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.entity.User;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class PasswordUserFetchMapper implements Function<User, ObservableSource<User>> {

    final LoginPresenter host;

    PasswordUserFetchMapper(LoginPresenter host) {
        this.host = host;
    }

    @Override
    public ObservableSource<User> apply(User user) throws Exception {
        return UserRepository.fetchUserInfo(null, user);
    }
}
