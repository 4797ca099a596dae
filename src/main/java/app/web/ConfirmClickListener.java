/*
 * Button listener that confirms the JsResult it was built with, so the page's confirm() call
 * returns true.
 */
package app.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final JsChromeClient owner;
    final JsResult result;

    ConfirmClickListener(JsChromeClient owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
