/*
 * Answers page JavaScript alert and confirm calls with native dialogs. An alert is confirmed as
 * soon as its dialog shows, so page script goes on without waiting. A confirm stays pending until
 * a button or a dismissal resolves it.
 */
package com.jalvator.community.ui.game;

import android.support.v7.app.AlertDialog;

import app.util2.Logger;

import com.jalvator.tool.R;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class GameWebChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    GameWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView webView, String s, String message, JsResult result) {
        // Logs under the hosting activity's tag.
        Logger.info(activity.tag, "onJsAlert " + message);
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, null);
        builder.create().show();
        // Confirmed at once. The button has no listener and only closes the dialog.
        result.confirm();
        // Returning true tells the web view this client handled the dialog, so no default one is
        // shown.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String s, String message, JsResult result) {
        Logger.info(activity.tag, "onJsConfirm " + message);
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.confirm, new ConfirmClickListener(this, result));
        builder.setNegativeButton(R.string.cancel, new CancelClickListener(this, result));
        // Back or an outside touch resolves the confirm as cancelled, so the page is not left
        // waiting on a result.
        builder.setOnCancelListener(dialog -> result.cancel());

        builder.create().show();
        return true;
    }
}
