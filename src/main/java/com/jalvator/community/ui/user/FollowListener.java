/*
 * Receives the openid of a user who was just followed and, when it matches the displayed user,
 * adds one to that user's fan count.
 */
package com.jalvator.community.ui.user;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

class FollowListener implements Consumer<String> {
    final UserInfoFragment fragment;

    FollowListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull String result) throws Exception {
        // Any other id leaves the count unchanged.
        if (TextUtils.equals(fragment.binding.getUser().openid, result)) {
            fragment.binding.getUser().setFans(fragment.binding.getUser().getFans() + 1);
        }
    }
}
