/*
 * Abstract binding base for a pull-to-refresh list. It exposes the WrapRecyclerView and its
 * SwipeRefreshLayout as public final views, which the subclass constructor supplies from its
 * mapped bindings array.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    @NonNull
    public final WrapRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected RefreshListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     WrapRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
