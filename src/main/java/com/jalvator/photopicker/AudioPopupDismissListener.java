/*
 * When the folder popup closes, it sets the binding's multiple flag back to false and puts the
 * down arrow back at the end of the toolbar title.
 */
package com.jalvator.photopicker;

import android.widget.PopupWindow;

import com.jalvator.tool.R;

class AudioPopupDismissListener implements PopupWindow.OnDismissListener {

    final AudioPickerActivity activity;

    AudioPopupDismissListener(AudioPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.binding.setMultiple(false);
        activity.binding.toolbar.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_arrow_drop_down, 0);
    }
}
