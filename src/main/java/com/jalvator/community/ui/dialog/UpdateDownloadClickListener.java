/*
 * Starts the update on confirm: it dismisses the dialog, then takes apk_url from the Init held by
 * the binding and passes it to onUpdate.
 */
package com.jalvator.community.ui.dialog;

import android.view.View;

import com.jalvator.community.databinding.UpdateDialogBinding;

class UpdateDownloadClickListener implements View.OnClickListener {
    final UpdateDialog dialog;
    final UpdateDialog.UpdateListener listener;
    final UpdateDialogBinding binding;

    UpdateDownloadClickListener(UpdateDialog dialog, UpdateDialog.UpdateListener listener,
        UpdateDialogBinding binding) {
        this.dialog = dialog;
        this.listener = listener;
        this.binding = binding;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
        // The Init is read from the binding at click time, so if a different Init is set on the
        // binding after construction, that newer one is used.
        listener.onUpdate(binding.getInit().apk_url);
    }
}
