/*
 * Base activity for screens that host a web view supplied by the subclass through getWebView.
 * setupWebView applies the settings and installs the game web view and chrome clients. onPause and
 * onResume pause and resume both the view and its timers. onDestroy detaches and destroys the
 * view. The window format is made translucent before the base onCreate runs.
 */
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

    /**
     * Default text encoding applied in setupWebView. A subclass can change it before calling that
     * method.
     */
    protected String encoding = "UTF-8";

    /**
     * Every helper and lifecycle method fetches the view through this. Only onDestroy checks for
     * null.
     */
    protected abstract WebView getWebView();

    /**
     * Set up web view
     */
    protected void setupWebView() {
        WebView webView = getWebView();
        WebSettings settings = webView.getSettings();

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);

        // JavaScript is enabled, so page alert and confirm calls reach GameWebChromeClient.
        settings.setJavaScriptEnabled(true);

        settings.setDefaultTextEncodingName(encoding);

        // Zooms out so that the page's content width fits the screen.
        settings.setLoadWithOverviewMode(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // setMediaPlaybackRequiresUserGesture exists only from API 17. false lets media start
        // without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        settings.setDomStorageEnabled(true);

        // 24 × 1024 × 1024 = 25,165,824 bytes. The L keeps the multiplication in long.
        settings.setAppCacheMaxSize(24L * 1024 * 1024);

        // The app cache lives in the app's external cache directory.
        settings.setAppCachePath(getApplicationContext().getExternalCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);

        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);

        // Links stay inside this view, and page dialogs are shown natively.
        webView.setWebViewClient(new GameWebViewClient(this));
        webView.setWebChromeClient(new GameWebChromeClient(this));
    }

    protected void pauseWebView() {
        WebView webView = getWebView();
        webView.onPause();
        webView.pauseTimers();
    }

    protected void resumeWebView() {
        WebView webView = getWebView();
        webView.onResume();
        webView.resumeTimers();
    }

    protected void loadUrl(String url) {
        WebView webView = getWebView();
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, ahead of any content being attached to the window.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }

    @Override
    protected boolean translucent() {
        return false;
    }

    @Override
    protected void onDestroy() {
        WebView webView = getWebView();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Logger.info(tag, "onPause");
        // The web view is paused before the base class's onPause, and onResume resumes it only
        // after super.onResume, in mirrored order.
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
