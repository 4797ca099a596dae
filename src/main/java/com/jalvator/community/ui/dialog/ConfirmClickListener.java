/*
 * Bridges the alert's positive button to GoDialog.launch, passing the hosting activity as the
 * context along with the code the alert was built with.
 */
package com.jalvator.community.ui.dialog;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final GoDialog dialog;
    final int code;

    ConfirmClickListener(GoDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        GoDialog.launch(this.dialog, code);
    }
}
