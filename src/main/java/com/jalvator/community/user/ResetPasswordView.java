package com.jalvator.community.user;

import com.jalvator.community.entity.ResetPasswordCode;
import com.jalvator.community.list.BaseListView;

/**
 * List view for resetting a password: shows the code and loading state.
 */
public interface ResetPasswordView extends BaseListView {

    void showCode(ResetPasswordCode code);

    void showLoading();

    void hideLoading();

    /**
     * Called once the password reset has finished.
     */
    void onReset();
}
