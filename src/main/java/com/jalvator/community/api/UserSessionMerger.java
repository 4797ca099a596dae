/*
 * Copies login_token, phone_certificated and use_type from a fixed source user onto each user
 * given to apply, which delegates to mergeSession; with a null source the user is left untouched,
 * and the same instance is always returned.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.User;

import io.reactivex.functions.Function;

final class UserSessionMerger implements Function<User, User> {

    final User sourceUser;

    UserSessionMerger(User sourceUser) {
        this.sourceUser = sourceUser;
    }

    public User mergeSession(User destUser) throws Exception {
        final User sourceUser = this.sourceUser;

        if (sourceUser != null) {
            destUser.login_token = sourceUser.login_token;
            destUser.phone_certificated = sourceUser.phone_certificated;
            destUser.use_type = sourceUser.use_type;
        }

        return destUser;
    }

    @Override
    public User apply(User destUser) throws Exception {
        return mergeSession(destUser);
    }
}
