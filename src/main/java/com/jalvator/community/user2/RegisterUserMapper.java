/*
 * Last step of registration: it completes the logged-in user by calling fetchUserInfo with a null
 * account and that user, and emits the result.
 */
package com.jalvator.community.user2;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.entity.User;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class RegisterUserMapper implements Function<User, ObservableSource<User>> {

    final RegisterPresenter host;

    RegisterUserMapper(RegisterPresenter host) {
        this.host = host;
    }

    @Override
    public ObservableSource<User> apply(User user) throws Exception {
        return UserRepository.fetchUserInfo(null, user);
    }
}
