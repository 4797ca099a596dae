/*
 * Hosts a single alert as an activity. onCreate reads the "message" and "code" extras, builds the
 * alert, and finishes the activity when the alert is dismissed. The confirm button hands the code
 * to launch. For code 44309, launch logs the user out and opens the phone login screen. For any
 * other code, confirming only closes the alert.
 */
package com.jalvator.community.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.user.PhoneLoginFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

public class GoDialog extends BaseActivity2 {

    private Dialog createDialog(Activity activity, final String message, final int code){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, new ConfirmClickListener(this, code));

        Dialog dialog = builder.create();
        // For code 44309, neither back nor an outside touch can close the alert, so the user can
        // only leave through confirm and its logout path.
        if (code == 44309) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        return dialog;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "code" extra falls back to 0, which takes the ordinary cancelable path and
        // makes launch do nothing.
        Dialog dialog = createDialog(this, getIntent().getStringExtra("message"),
            getIntent().getIntExtra("code", 0));
        dialog.setOnDismissListener(new FinishOnDismissListener(this));
        dialog.show();
    }

    /**
     * Static so that ConfirmClickListener can call it with the activity as the context and the
     * code taken unchanged from the intent.
     */
    public static void launch(Context context, int code) {
        if (code == 44309) {
            // 退出登录并打开登录页
            AppUtils.logout(context);

            context.startActivity(
                FragmentActivity.createIntent(context, PhoneLoginFragment.class,
                    NoTitleFragmentActivity.class));
        }
    }
}
