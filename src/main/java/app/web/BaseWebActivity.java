/*
 * Base activity for screens that host one WebView supplied by the subclass. initWebView applies
 * fixed settings, chooses a cache policy from getCacheMode, and attaches the JavaScript dialog
 * client and the page client. loadUrl sends the URL with any headers from getExtraHeaders. The
 * lifecycle overrides pause and resume the view and its timers together with the activity, and
 * onDestroy detaches the view and destroys it.
 */
package app.web;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

public abstract class BaseWebActivity extends SoftInputActivity {
    protected String encoding = "UTF-8";

    /**
     * -1 means use LOAD_DEFAULT. Subclasses override this with a WebSettings cache constant.
     */
    protected int getCacheMode() {
        return -1;
    }

    abstract protected WebView getWebView();

    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        final WebView webView = getWebView();
        final WebSettings settings = webView.getSettings();
        // 隐藏缩放控件
        settings.setBuiltInZoomControls(false);
        // 是否支持缩放
        settings.setSupportZoom(false);
        // 设置JS可用
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName(encoding);
        // 支持加载比WebView控件大的网页的属性
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // setCacheMode
        int cacheMode = getCacheMode();
        if (cacheMode == -1) {
            // 默认的缓存使用模式
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // Only LOAD_NO_CACHE and LOAD_CACHE_ELSE_NETWORK are handled here. Any other value
            // leaves the WebView's cache mode unchanged.
            switch (cacheMode) {
                case WebSettings.LOAD_NO_CACHE: // 不使用缓存
                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    // The no-cache case also turns off the database and app cache, and wipes the
                    // existing cache and history, so nothing from earlier loads is reused.
                    settings.setDatabaseEnabled(false);
                    settings.setAppCacheEnabled(false);
                    webView.clearCache(true);
                    webView.clearHistory();
                    break;
                case WebSettings.LOAD_CACHE_ELSE_NETWORK: // 优先使用缓存，没有缓存时从网络加载
                    settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    settings.setAppCacheEnabled(true);
                    break;
            }
        }

        webView.setWebChromeClient(new JsChromeClient(this));
        webView.setWebViewClient(new PageWebViewClient(this));
    }

    /**
     * null makes loadUrl send no extra headers.
     */
    protected Map<String, String> getExtraHeaders() {
        return null;
    }

    protected void loadUrl(String url) {
        WebView webView = getWebView();
        webView.loadUrl(url, getExtraHeaders());
    }

    @Override
    protected void onDestroy() {
        WebView webView = getWebView();
        // The WebView has to still be attached to a ViewGroup here, because it is removed from its
        // parent before being destroyed.
        ViewGroup parent = (ViewGroup) webView.getParent();
        parent.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // pauseTimers pauses timers for every WebView in the process, not only this one. They are
        // paused before the activity's own pause and resumed after its resume.
        getWebView().onPause();
        getWebView().pauseTimers();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWebView().onResume();
        getWebView().resumeTimers();
    }
}
