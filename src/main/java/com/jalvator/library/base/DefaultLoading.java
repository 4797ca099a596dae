/*
 * Implements the LoadingDialog interface with a transparent, title-less dialog that shows the
 * default_loading layout. One dialog is created per instance in the constructor and reused.
 * showLoading shows it, and hiddenLoading only hides it, so the same dialog returns on the next
 * show.
 */
package com.jalvator.library.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;

import com.jalvator.library.R;

public class DefaultLoading implements com.jalvator.library.base.LoadingDialog {

    private LoadingDialog dialog;

    public DefaultLoading(@NonNull Activity activity) {
        dialog = new LoadingDialog(activity);
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hiddenLoading() {
        dialog.hide();
    }

    private class LoadingDialog extends Dialog {

        LoadingDialog(@NonNull Context context) {
            super(context, R.style.LoadingDialogStyle);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);

            setContentView(R.layout.default_loading);
        }
    }
}
