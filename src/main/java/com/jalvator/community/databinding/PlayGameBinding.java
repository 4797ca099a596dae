/*
 * Declares the view and variable fields of a game-playing screen binding. The back button and web
 * view are fixed once the concrete binding is built. The activity and loading fields are left for
 * subclasses to fill through the two abstract setters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import com.jalvator.community.ui.game.PlayGameActivity;
import com.tencent.smtt.sdk.WebView;

public abstract class PlayGameBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    protected PlayGameActivity activity;
    protected boolean loading;
    public final WebView webView;

    protected PlayGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageButton backButton
        , WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.webView = webView;
    }

    public abstract void setActivity(PlayGameActivity activity);
    public abstract void setLoading(boolean loading);
}
