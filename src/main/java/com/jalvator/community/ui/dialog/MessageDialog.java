/*
 * Shows a text in a full-width sheet pinned to the bottom of the screen. The layout is inflated
 * and then bound through data binding to the content string.
 */
package com.jalvator.community.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvator.community.databinding.DescDialogBinding;
import com.jalvator.tool.R;

public class MessageDialog extends Dialog {
    public MessageDialog(@NonNull Context context, String content) {
        super(context, R.style.BottomDialog);

        Window window = getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = getLayoutInflater().inflate(R.layout.dialog_desc, null);
        setContentView(view);
        DescDialogBinding binding = DescDialogBinding.bind(view);
        binding.setContent(content);
        // lp is the window's live attribute object, so the full width takes effect when setGravity
        // below pushes the attributes to the window.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
    }
}
