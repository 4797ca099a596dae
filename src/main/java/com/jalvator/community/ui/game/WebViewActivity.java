package com.jalvator.community.ui.game;

import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import app.util2.Logger;

import com.jalvator.community.ui.base.BaseActivity2;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 浏览器
 */

public abstract class WebViewActivity extends BaseActivity2 {

    protected String encoding = "UTF-8";

    protected abstract WebView getWebView();

    /**
     * Set up web view
     */
    protected void setupWebView() {
        WebView webView = getWebView();
        WebSettings settings = webView.getSettings();

        settings.c(false);
        settings.i(false);

        settings.f(true);

        settings.b(encoding);

        settings.g(true);

        settings.a(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.h(false);
        }

        settings.e(true);

        // 24 * 1024 * 1024 = 25,165,824 bytes.
        settings.a(24L * 1024 * 1024);

        // Throws if there is no external cache directory.
        settings.a(getApplicationContext().getExternalCacheDir().getAbsolutePath());
        settings.a(true);

        settings.b(true);
        settings.d(true);

        webView.setWebViewClient(new GameWebViewClient(this));
        webView.setWebChromeClient(new GameWebChromeClient(this));
    }

    protected void pauseWebView() {
        WebView webView = getWebView();
        webView.i();
        webView.k();
    }

    protected void resumeWebView() {
        WebView webView = getWebView();
        webView.j();
        webView.l();
    }

    protected void loadUrl(String url) {
        WebView webView = getWebView();
        webView.a(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is created translucent.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }

    @Override
    protected boolean isImmersive() {
        return false;
    }

    @Override
    protected void onDestroy() {
        WebView webView = getWebView();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.e();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Logger.info(tag, "onPause");
        // The web view pauses before the base pause and resumes after the base resume.
        pauseWebView();
        super.onPause();

    }

    @Override
    protected void onResume() {
        Logger.info(tag, "onResume");
        super.onResume();
        resumeWebView();
    }
}
