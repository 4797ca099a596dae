/*
 * Declares the views and variables shared by bindings of a topic detail screen. It holds an
 * included title bar binding, a back button, a list and a pull-to-refresh container. Subclasses
 * store the activity and title variables through the abstract setters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import com.jalvator.community.ui.community.TopicDetailActivity;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class TopicDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding titleLayout;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final WrapRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    protected TopicDetailActivity activity;
    protected String title;
    protected TopicDetailBinding2(DataBindingComponent bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  TitleBarBinding titleLayout,
                                  AppCompatImageButton backButton,
                                  WrapRecyclerView recyclerView,
                                  SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        // Registers the included title bar binding as a child, so rebind and lifecycle calls on
        // this binding reach it too.
        setContainedBinding(this.titleLayout);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setActivity(@Nullable TopicDetailActivity activity);

    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the title field, which subclasses fill in setTitle; it is null if no title has been
     * set.
     */
    @Nullable
    public String getTitle() {
        return title;
    }
}
