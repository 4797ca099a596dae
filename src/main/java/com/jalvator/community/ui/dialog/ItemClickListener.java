/*
 * Turns a tap on an option view into OptionDialog's callback, using the view's tag as the option
 * index.
 */
package com.jalvator.community.ui.dialog;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final OptionDialog dialog;
    final OptionDialog.OnItemClickListener listener;

    ItemClickListener(OptionDialog dialog, OptionDialog.OnItemClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override public void onClick(View v) {
        // Each clickable view must carry an Integer tag, because a missing tag makes the unboxing
        // cast throw.
        int which = (int) v.getTag();
        // The callback runs before the dialog is dismissed.
        listener.onItemClick(which);
        dialog.dismiss();
    }
}
