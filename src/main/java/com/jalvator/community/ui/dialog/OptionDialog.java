/*
 * Presents a fixed set of options from a layout as a full-width bottom sheet. The layout receives
 * one ItemClickListener through data binding, which reports the tapped view's tag to
 * OnItemClickListener and then closes the dialog.
 */
package com.jalvator.community.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvator.community.databinding.DialogItemBinding;
import com.jalvator.tool.R;

public class OptionDialog extends Dialog {
    public OptionDialog(@NonNull Context context, OnItemClickListener listener) {
        super(context, R.style.BottomDialog);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = getLayoutInflater().inflate(R.layout.dialog_item, null);
        setContentView(view);
        DialogItemBinding binding = DialogItemBinding.bind(view);
        // The same listener instance serves every clickable view in the layout; the tag on each
        // view is what tells the options apart.
        binding.setListener(new ItemClickListener(this, listener));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * which is the tag of the tapped view, so the mapping from values to options is defined by the
     * tags in the layout.
     */
    public interface OnItemClickListener {
        void onItemClick(int which);
    }
}
