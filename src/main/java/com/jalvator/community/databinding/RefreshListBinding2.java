/*
 * Declares the binding base for a searchable, refreshing list. Its public views are a search
 * button and input, an empty-state layout, a WrapRecyclerView and a SwipeRefreshLayout, all filled
 * once by the subclass constructor. A SearchFragment presenter is set through the abstract
 * setPresenter, while content has only a getter here.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.community.ui.community.SearchFragment;
import com.jalvator.library.widget.WrapRecyclerView;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final AppCompatButton searchButton;
    public final AppCompatEditText searchInput;
    public final LinearLayout emptyLayout;
    public final WrapRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected SearchFragment presenter;
    protected String content;
    protected RefreshListBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  AppCompatButton searchButton, AppCompatEditText searchInput, LinearLayout emptyLayout,
                                  WrapRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPresenter(SearchFragment presenter);

    /**
     * Returns the stored search content, or null until it is assigned.
     */
    public String getContent() {
        return content;
    }
}
