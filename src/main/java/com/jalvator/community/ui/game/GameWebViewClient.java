/*
 * Keeps every link navigation inside the same web view by loading the URL there and returning
 * true, so nothing is handed to another app.
 */
package com.jalvator.community.ui.game;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class GameWebViewClient extends WebViewClient {
    final WebViewActivity activity;

    GameWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
