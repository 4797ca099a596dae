/*
 * Static helpers taking a ResetPasswordView; every method body is empty, so none of them touches
 * the view or the code data.
 */
package com.jalvator.community.user;

import com.jalvator.community.entity.ResetPasswordCode;

public final class ResetPasswordUtils {

    public static void hideLoading(ResetPasswordView view) {
    }

    public static void showResetPassword(ResetPasswordView view,
                                         ResetPasswordCode data) {
    }

    public static void hideResetPassword(ResetPasswordView view) {
    }

    public static void clearResetPassword(ResetPasswordView view) {
    }
}
