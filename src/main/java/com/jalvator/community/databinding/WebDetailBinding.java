/*
 * Abstract binding for a web detail screen: a nested title bar binding, a progress bar and a web
 * view. It also holds the url, the owning activity and the load progress that a concrete
 * implementation pushes to them.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jalvator.community.ui.base.WebActivity;

public abstract class WebDetailBinding extends ViewDataBinding {
    public final TitleBarBinding titleLayout;
    public final ProgressBar progressBar;
    public final WebView webView;
    protected String url;
    protected WebActivity webActivity;
    protected int progress;

    protected WebDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding titleLayout
        , ProgressBar progressBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        // Links the title bar binding to this parent binding, so rebind requests from the child
        // are routed through the parent.
        setContainedBinding(titleLayout);
        this.progressBar = progressBar;
        this.webView = webView;
    }
    public abstract void setActivity(WebActivity webActivity);

    public abstract void setUrl(String url);

    public abstract void setProgress(int progress);

}
