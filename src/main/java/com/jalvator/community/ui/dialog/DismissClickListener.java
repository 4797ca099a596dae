/*
 * Closes the share sheet when the view bound to it in the layout is clicked, and notifies no share
 * callback.
 */
package com.jalvator.community.ui.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ShareDialog dialog;

    DismissClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
    }
}
