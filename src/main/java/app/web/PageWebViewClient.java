/*
 * WebViewClient attached by BaseWebActivity that keeps default page handling; onPageFinished only
 * calls the superclass.
 */
package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {
    final BaseWebActivity activity;

    PageWebViewClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
