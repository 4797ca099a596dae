/*
 * Forwards page-finished events to the owning BaseWebFragment's onPageLoaded hook and leaves SSL
 * errors to the default WebViewClient handling.
 */
package com.jalvator.community.ui.base;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ActivityViewClient extends WebViewClient {
	final BaseWebFragment activity;

	ActivityViewClient(BaseWebFragment activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.onPageLoaded();
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// The default implementation cancels the load when an SSL error occurs.
		super.onReceivedSslError(view, handler, error);
	}
}
