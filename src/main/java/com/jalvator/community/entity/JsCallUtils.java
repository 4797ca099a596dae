/*
 * Runs a JavaScript snippet in a WebView, picking the API by Android version and logging the call
 * and any result.
 */
package com.jalvator.community.entity;

import android.os.Build;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.util2.Logger;

public class JsCallUtils {
    private static final String TAG = JsCallUtils.class.getSimpleName();

    public static void call(WebView webView, String method) {
        Log.i(TAG, "call " + method);
        String url = "javascript:" + method;
        // From KitKat on, evaluateJavascript runs the script and hands its value to the callback
        // asynchronously; older versions can only load a javascript: URL, which gives back no
        // result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(url, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String result) {
                    Logger.info(TAG, "result = " + result);
                }
            });
        } else {
            webView.loadUrl(url);
        }
    }
}
