/*
 * Replaces the WebView's default JavaScript alert and confirm dialogs with AlertDialogs whose
 * title and button labels come from app resources. Returning true from both handlers tells the
 * WebView that the dialog is handled here and its JsResult will be settled by this code.
 */
package app.web;

import android.support.v7.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.res.ResourceIds;

class JsChromeClient extends WebChromeClient {
    final BaseWebActivity activity;

    JsChromeClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(ResourceIds.dialog_title);
        builder.setMessage(message);
        builder.setPositiveButton(ResourceIds.confirm, null);
        builder.create().show();
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // The result is settled by a button, or cancelled when the dialog is dismissed another
        // way.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(ResourceIds.dialog_title);
        builder.setMessage(message);
        builder.setPositiveButton(ResourceIds.confirm, new ConfirmClickListener(this, result));
        builder.setNegativeButton(ResourceIds.cancel, new CancelClickListener(this, result));
        builder.setOnCancelListener(dialog -> result.cancel());
        builder.create().show();
        return true;
    }
}
