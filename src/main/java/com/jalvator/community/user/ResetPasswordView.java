package com.jalvator.community.user;

import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.list.BaseListView;

/**
 * Password reset screens: the code countdown, the checked code and the reset result.
 */
public interface ResetPasswordView extends BaseListView {

    void onCodeVerified(ResetPasswordCode code);

    void startCountdown();

    void hideLoading();

    /**
     * Called once the password reset has finished.
     */
    void onResetSuccess();
}
