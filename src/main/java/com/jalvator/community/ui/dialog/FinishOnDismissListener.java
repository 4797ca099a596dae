/*
 * Finishes the GoDialog activity once its alert is dismissed, so the host closes together with its
 * alert whichever way it was closed.
 */
package com.jalvator.community.ui.dialog;

import android.content.DialogInterface;

class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    final GoDialog dialog;

    FinishOnDismissListener(GoDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        this.dialog.finish();
    }
}
