/*
 * Second step of phone login: a user flagged as first login (is_first equal to 1) is passed on
 * unchanged, and any other user is completed by a profile fetch through fetchUserInfo with a null
 * account.
 */
package com.jalvator.community.user2;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class FirstLoginUserMapper implements Function<User, ObservableSource<User>> {

    final LoginPresenter host;

    FirstLoginUserMapper(LoginPresenter host) {
        this.host = host;
    }

    @Override
    public ObservableSource<User> apply(User user) throws Exception {
        if (user.is_first == 1) {
            return Observable.just(user);
        }
        return UserRepository.fetchUserInfo(null, user);
    }
}
