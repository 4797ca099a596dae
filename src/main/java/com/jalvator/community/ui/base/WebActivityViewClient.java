/*
 * Tracks page loading for WebActivity and keeps all navigation inside the same WebView.
 * onPageStarted and onPageFinished toggle the activity's pageLoading flag, and onPageFinished also
 * performs the single pending history clear that WebActivity.onNewIntent requests. Load errors are
 * only logged; HTTP and SSL errors are logged and then passed to the default handling.
 */
package com.jalvator.community.ui.base;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.Logger;

class WebActivityViewClient extends WebViewClient {
    final WebActivity activity;

    WebActivityViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.info(activity.tag, "onPageFinished url = " + url);
        super.onPageFinished(view, url);
        // The flag is reset before clearing, so only the page loaded by onNewIntent triggers a
        // clear and later pages keep their history.
        if (activity.clearHistoryPending) {
            activity.clearHistoryPending = false;
            activity.getWebView().clearHistory();
        }
        activity.pageLoading = false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.pageLoading = true;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
        // This older overload is used before API 23; the request-based overload below covers later
        // versions.
        Logger.info(activity.tag, "onReceivedError url = " + failingUrl + ", errorCode = " + errorCode);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Logger.info(activity.tag, "onReceivedError url = " + request.getUrl() + ", errorCode = " + error.getErrorCode());
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Logger.info(activity.tag, "onReceivedHttpError url = " + request.getUrl() + ", errorCode = " + errorResponse.getStatusCode());
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Logger.info(activity.tag, "onReceivedSslError error = " + error);
        // The default handling cancels the load.
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link loads into this same WebView; returning true tells the WebView that the load
        // was handled here, so no external app is asked.
        view.loadUrl(url);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The same rule applies to the request-based overload used on newer API levels.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
