/*
 * Declares the fields of a topic list screen binding: the back button, tab layout, content frame,
 * refreshable recycler view and the variables a subclass binds into them. The view references are
 * fixed at construction. The click listener, view model and tab index change through the abstract
 * setters that concrete bindings implement.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.game.TransformFragment;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class TopicListBinding4 extends ViewDataBinding {

    protected View.OnClickListener clickListener;
    public final AppCompatImageButton backButton;
    public final FrameLayout contentLayout;
    public final TabLayout tabLayout;
    protected int tabIndex;
    protected Topic topic;
    public final SwipeRefreshLayout refreshLayout;
    public final WrapRecyclerView recyclerView;
    protected TransformFragment viewModel;

    protected TopicListBinding4(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageButton backButton
        , TabLayout tabLayout
        , FrameLayout contentLayout
        , WrapRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout) {
        // localFieldCount is passed through unchanged; it tells the base binding how many
        // observable slots the concrete subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public int getTabIndex() {
        // Returns whatever the last setTabIndex implementation stored, or 0 if none has run yet,
        // since int fields start at zero.
        return tabIndex;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setViewModel(TransformFragment viewModel);
    public abstract void setTabIndex(int tabIndex);
}
