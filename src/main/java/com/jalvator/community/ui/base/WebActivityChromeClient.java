/*
 * Shows JavaScript alerts and confirms as AlertDialogs for WebActivity, and copies load progress
 * and page titles into the activity's binding. A confirm's JsResult is settled by the positive
 * button, the negative button or cancelling the dialog.
 */
package com.jalvator.community.ui.base;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.util2.Logger;

import com.jalvator.tool.R;

class WebActivityChromeClient extends WebChromeClient {
    final WebActivity activity;

    WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
            JsResult result) {
        AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
        b.setTitle(R.string.dialog_title);
        b.setMessage(message);
        b.setPositiveButton(R.string.confirm, null);
        AlertDialog dialog = b.create();
        dialog.show();
        // The result is confirmed as soon as the dialog shows, so the script continues without
        // waiting for the user.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
        AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
        b.setTitle(R.string.dialog_title);
        b.setMessage(message);
        b.setPositiveButton(R.string.confirm, (dialog, which) -> result.confirm());
        b.setNegativeButton(R.string.cancel, (dialog, which) -> result.cancel());
        // Back or an outside tap cancels, so confirm() still receives an answer.
        b.setOnCancelListener(dialog -> result.cancel());
        AlertDialog dialog = b.create();
        dialog.show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // newProgress runs from 0 to 100 as the page loads.
        activity.binding.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        Logger.info(activity.tag, "onReceivedTitle = " + title);
        // A title of exactly "error" is shown as empty text; any other title, including null, is
        // passed through unchanged.
        if (TextUtils.equals(title, "error")) {
            activity.binding.setUrl("");
        } else {
            activity.binding.setUrl(title);
        }
    }
}
