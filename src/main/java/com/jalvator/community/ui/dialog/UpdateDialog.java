/*
 * Offers an app update in a dialog using the alert theme, with a layout bound to an Init object.
 * Confirm and cancel each get a listener that dismisses the dialog and then calls either onUpdate
 * with the download URL or onCancel.
 */
package com.jalvator.community.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.jalvator.community.databinding.UpdateDialogBinding;
import com.jalvator.community.entity.Init;
import com.jalvator.tool.R;

public class UpdateDialog extends Dialog {

    public UpdateDialog(@NonNull Context context, Init init, UpdateListener listener) {
        super(context, R.style.AlertDialogTheme);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = getLayoutInflater().inflate(R.layout.dialog_update, null);
        setContentView(view);
        UpdateDialogBinding binding = UpdateDialogBinding.bind(view);
        // The binding keeps init, and UpdateDownloadClickListener reads apk_url back from it at
        // click time.
        binding.setInit(init);
        binding.setConfirmListener(new UpdateDownloadClickListener(this, listener, binding));
        binding.setCancelListener(new UpdateCancelClickListener(this, listener));
    }

    /**
     * The dialog is already dismissed when either method runs; onUpdate receives the apk_url held
     * by the binding.
     */
    public interface UpdateListener {
        void onUpdate(String url);

        void onCancel();
    }
}
