/*
 * Web screen that loads the "url" extra into a data-bound WebView. WebActivityChromeClient feeds
 * page progress and titles into the binding, and WebActivityViewClient tracks the load state. Back
 * walks the WebView history before closing. A new intent with a different URL is loaded in place,
 * and clearHistoryPending makes the view client clear the history once that page finishes, so back
 * does not return to the earlier pages.
 */
package com.jalvator.community.ui.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import app.util2.Logger;
import app.web.BaseWebActivity;

import com.jalvator.community.databinding.WebDetailBinding;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.tool.R;

public class WebActivity extends BaseWebActivity implements ViewActions {
    WebDetailBinding binding;
    /**
     * Both flags are written by WebActivityViewClient: pageLoading is true between page start and
     * page finish, and clearHistoryPending requests a single history clear at the next finished
     * page.
     */
    boolean pageLoading;
    boolean clearHistoryPending;

    @Override
    protected WebView getWebView() {
        return binding.webView;
    }

    @SuppressLint({ "AddJavascriptInterface", "JavascriptInterface" })
    @Override
    protected void initWebView() {
        super.initWebView();
        // Replaces any clients set by the base initWebView with the ones that update this
        // activity's binding and flags.
        getWebView().setWebChromeClient(new WebActivityChromeClient(this));
        getWebView().setWebViewClient(new WebActivityViewClient(this));
    }

    @Override
    public void exit(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);

        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_web);
        binding.setActivity(this);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        // initWebView must run before loadUrl so that the custom clients see the first page.
        initWebView();

        loadUrl(url);

        Logger.info(this.tag, "url=" + url);
    }

    @Override
    protected void onDestroy() {
        getWebView().removeJavascriptInterface("nativeToWeb");
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getStringExtra("url");
        Logger.info(this.tag, "url = " + url);
        Logger.info(this.tag, "oldUrl = " + getWebView().getUrl());
        // A URL matching the current one is ignored, so re-sending the current page neither
        // reloads it nor clears the history.
        if (TextUtils.equals(url, getWebView().getUrl())) {
            return;
        }
        clearHistoryPending = true;
        loadUrl(url);
        Logger.info(this.tag, "url=" + url);
    }

    @Override
    protected void loadUrl(String url) {
        // URLUtil.guessUrl turns a partial address into a complete URL before the base class loads
        // it.
        url = URLUtil.guessUrl(url);
        super.loadUrl(url);
    }

    @Override
    public void submit(View v) {

    }
}
