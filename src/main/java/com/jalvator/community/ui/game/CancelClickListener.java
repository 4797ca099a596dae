/*
 * Dialog button handler that answers a pending JavaScript confirm by cancelling its result, so the
 * page's confirm call returns false.
 */
package com.jalvator.community.ui.game;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

class CancelClickListener implements DialogInterface.OnClickListener {
    final JsResult result;
    final GameWebChromeClient client;

    CancelClickListener(GameWebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
