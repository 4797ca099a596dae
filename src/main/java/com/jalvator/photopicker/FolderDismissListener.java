/*
 * When the folder popup closes, clears the binding's multi-select flag and puts the drop-down
 * arrow back to the right of the title text.
 */
package com.jalvator.photopicker;

import android.widget.PopupWindow;

import com.jalvator.tool.R;

class FolderDismissListener implements PopupWindow.OnDismissListener {
    FolderDismissListener(PhotoPickerActivity activity) {
        this.activity = activity;
    }

    final PhotoPickerActivity activity;

    @Override
    public void onDismiss() {
        activity.binding.setMultiSelect(false);
        activity.binding.toolbar.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down,0);
    }
}
