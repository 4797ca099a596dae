/*
 * Handles JavaScript dialogs and file-chooser requests for the WebView of a BaseWebFragment,
 * answering alerts and confirms with AlertDialogs and routing file picks through the fragment.
 * onShowFileChooser stores the WebView's callback in the fragment's fileCallback and then launches
 * a chooser with request code 1. The fragment's onActivityResult matches that code and delivers
 * the picked URIs to the stored callback.
 */
package com.jalvator.community.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalvator.tool.R;

class ActivityChromeClient extends WebChromeClient {
    final BaseWebFragment activity;

    ActivityChromeClient(BaseWebFragment activity) {
        this.activity = activity;
    }

    private void openImageChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Request code 1 must match the check in BaseWebFragment.onActivityResult, or the picked
        // image never reaches the stored callback.
        activity.startActivityForResult(Intent.createChooser(i, activity.getString(R.string.select_photo)), 1);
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
        // The result is confirmed right after the dialog is shown, so the page's script resumes
        // without waiting for the button press.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
            JsResult result) {
        AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
        b.setTitle(R.string.dialog_title);
        b.setMessage(message);
        b.setPositiveButton(R.string.confirm, new ConfirmClickListener(this, result));
        b.setNegativeButton(R.string.cancel, new CancelClickListener(this, result));
        // Dismissing with back or an outside tap also cancels, so the script's confirm() receives
        // an answer in every case.
        b.setOnCancelListener(d -> result.cancel());
        AlertDialog dialog = b.create();
        dialog.show();
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.fileCallback = filePathCallback;
        openImageChooser();
        return true;
    }
}
