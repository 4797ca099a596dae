/*
 * When a view gains focus and User.checkLogin reports no login, this clears the focus again, so
 * input starts only after signing in.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import com.jalvator.community.entity.User;

class LoginFocusListener implements View.OnFocusChangeListener {
    final CommentFragment host;

    LoginFocusListener(CommentFragment host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus) {
            if(!User.checkLogin(host.getActivity())) {
                v.clearFocus();
            }
        }
    }
}
