/*
 * Button listener that cancels the JsResult it was built with, so the page's confirm() call
 * returns false.
 */
package app.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

class CancelClickListener implements DialogInterface.OnClickListener {
    final JsChromeClient owner;
    final JsResult result;

    CancelClickListener(JsChromeClient owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
