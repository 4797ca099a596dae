/*
 * Base fragment that hosts a WebView supplied by a subclass, tying its pause, resume and teardown
 * to the fragment lifecycle and configuring its settings and clients. initWebSettings installs
 * ActivityChromeClient and ActivityViewClient, which call back into this class. The chrome client
 * stores a file-chooser callback in fileCallback and starts a picker, and onActivityResult later
 * hands the chosen URIs to that callback and clears it. getWebView must return a non-null WebView
 * whenever these lifecycle methods run.
 */
package com.jalvator.community.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class BaseWebFragment extends BaseFragment {
    private ValueCallback<Uri> singleFileCallback;
    /**
     * Package-visible so ActivityChromeClient can store the WebView's pending file-chooser
     * callback; it is null when no pick is in progress.
     */
    ValueCallback<Uri[]> fileCallback;
    protected String encoding = "UTF-8";

    protected abstract WebView getWebView();

    /**
     * Hook for subclasses that add JavaScript interfaces to the WebView.
     */
    protected void addJsInterface() {
    }

    /**
     * Hook called by ActivityViewClient when a page has finished loading.
     */
    protected void onPageLoaded() {
    }

    @Override
    public void onDestroy() {
        WebView webView = getWebView();
        ViewGroup parent = (ViewGroup) webView.getParent();
        // The WebView is detached from its parent before destroy, which assumes it is still
        // attached, since a null parent would fail at this call.
        parent.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        getWebView().onPause();
        // pauseTimers applies to every WebView in the process, not only this one; onResume undoes
        // it with resumeTimers.
        getWebView().pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWebView().onResume();
        getWebView().resumeTimers();
    }

    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1) {
            return;
        }

        ValueCallback<Uri[]> callback = fileCallback;
        if (null == callback) return;

        // The result stays null when the pick is cancelled or returns no data, which tells the
        // WebView that no file was chosen.
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    result[i] = item.getUri();
                }
            }

            // A non-null data string replaces any clip-data array: two clip items plus a data
            // string yield a one-element array holding the parsed data string.
            if (dataString != null)
                result = new Uri[]{Uri.parse(dataString)};
        }
        callback.onReceiveValue(result);
        fileCallback = null;
    }

    protected int getCacheMode() {
        return WebSettings.LOAD_DEFAULT;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1) return;
        if (singleFileCallback == null && fileCallback == null) return;

        // This single URI is used only by the single-file callback; it is null when the pick
        // failed or returned nothing.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

        if (fileCallback != null) {
            handleFileResult(requestCode, resultCode, data);
        } else {
            if (null != singleFileCallback) {
                singleFileCallback.onReceiveValue(result);
                singleFileCallback = null;
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebSettings() {
        WebView webView = getWebView();

        //设置WEB
        WebSettings set = webView.getSettings();
        set.setBuiltInZoomControls(false);            // 设置缩放按钮
        set.setSupportZoom(false);                        // 设置不支持双击缩放
        set.setJavaScriptEnabled(true);
        set.setDefaultTextEncodingName(encoding);
        set.setLoadWithOverviewMode(true);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The cases match WebSettings constants: -1 is LOAD_DEFAULT (what getCacheMode returns by
        // default), 1 is cache-else-network, and 2 is no cache with the stored cache and history
        // wiped. Any other value leaves the cache mode unchanged.
        switch (getCacheMode()) {
            case -1:
                set.setCacheMode(WebSettings.LOAD_DEFAULT);
                break;
            case 1:
                set.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                set.setAppCacheEnabled(true);
                break;
            case 2:
                set.setCacheMode(WebSettings.LOAD_NO_CACHE);
                set.setDatabaseEnabled(false);
                set.setAppCacheEnabled(false);

                webView.clearCache(true);
                webView.clearHistory();
                break;
        }

        webView.setWebChromeClient(new ActivityChromeClient(this));
        webView.setWebViewClient(new ActivityViewClient(this));
    }
}
