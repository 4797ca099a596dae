/*
 * An abstract binding for a gallery screen: a container, an included title bar, title and subtitle
 * text views, and a RecyclerView. It also holds showEmpty, media and title, which subclasses store
 * and bind through the abstract setters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class MediaGalleryBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TitleBarBinding titleBar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final RecyclerView recyclerView;
    protected boolean showEmpty;
    protected com.jalvator.community.ui.media.LocalVideoFragment media;
    protected java.lang.String title;
    public abstract void setShowEmpty(boolean ShowEmpty);
    public abstract void setMedia(com.jalvator.community.ui.media.LocalVideoFragment media);
    public abstract void setTitle(java.lang.String title);
    protected MediaGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , TitleBarBinding titleBar
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleBar = titleBar;
        // Registers the included title bar as a child binding, so it is rebound together with this
        // one.
        setContainedBinding(this.titleBar);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
    }
}
