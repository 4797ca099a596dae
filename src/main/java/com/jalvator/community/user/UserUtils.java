/*
 * Static helpers taking a UserFollowView and an optional User; each method body is empty, so
 * neither argument is used.
 */
package com.jalvator.community.user;

import com.jalvator.community.entity.User;

public final class UserUtils {

    public static void showUser(UserFollowView view) {
    }

    public static void showUser(UserFollowView view, User user) {
    }

    public static void hideUser(UserFollowView view) {
    }

    public static void hideUser(UserFollowView view, User user) {
    }
}
