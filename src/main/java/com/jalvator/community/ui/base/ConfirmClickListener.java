/*
 * Positive-button handler for a JavaScript confirm dialog that confirms the pending JsResult, so
 * the page's confirm() call returns true.
 */
package com.jalvator.community.ui.base;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ActivityChromeClient chromeClient;
    final JsResult result;

    ConfirmClickListener(ActivityChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
