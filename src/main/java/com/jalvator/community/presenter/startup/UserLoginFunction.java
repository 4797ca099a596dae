/*
 * Takes the User emitted by auto login and replaces it with the observable from fetchUserInfo,
 * which is called with null and that user.
 */
package com.jalvator.community.presenter.startup;

import com.jalvator.community.api.UserRepository;
import com.jalvator.community.entity.User;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class UserLoginFunction implements Function<User, ObservableSource<User>> {

    final StartupPresenter presenter;

    UserLoginFunction(StartupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<User> apply(User user) throws Exception {
        return UserRepository.fetchUserInfo(null, user);
    }
}
