/*
 * Abstract binding base exposing one WebView as a public final field, assigned once by the
 * subclass constructor after ViewDataBinding setup.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView mWebView;


    protected WebViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mWebView = webView;
    }



}
