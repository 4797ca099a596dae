/*
 * Rx completion action that opens the GoDialog activity with the message and code as extras.
 */
package com.jalvator.community.util;

import android.content.Intent;

import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.dialog.GoDialog;

import io.reactivex.functions.Action;

final class GoDialogAction implements Action {
    final String message;
    final int code;

    GoDialogAction(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() throws Exception {
        Intent intent = new Intent(BaseApplication.instance, GoDialog.class);
        intent.putExtra("message", message);
        intent.putExtra("code", code);
        // Starting from the application context rather than an Activity requires NEW_TASK.
        // SINGLE_TOP reuses a GoDialog already on top instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        BaseApplication.instance.startActivity(intent);
    }
}
