/*
 * Handles the update dialog's cancel control: it closes the dialog first, then calls onCancel on
 * UpdateListener.
 */
package com.jalvator.community.ui.dialog;

import android.view.View;

class UpdateCancelClickListener implements View.OnClickListener {
    final UpdateDialog dialog;
    final UpdateDialog.UpdateListener listener;

    UpdateCancelClickListener(UpdateDialog dialog, UpdateDialog.UpdateListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
        listener.onCancel();
    }
}
