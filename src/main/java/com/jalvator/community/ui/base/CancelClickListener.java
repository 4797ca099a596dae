/*
 * Negative-button handler for a JavaScript confirm dialog that cancels the pending JsResult, so
 * the page's confirm() call returns false.
 */
package com.jalvator.community.ui.base;

import android.content.DialogInterface;
import android.webkit.JsResult;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ActivityChromeClient chromeClient;
    final JsResult result;

    CancelClickListener(ActivityChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
