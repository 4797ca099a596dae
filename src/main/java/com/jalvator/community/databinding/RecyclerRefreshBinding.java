/*
 * Abstract binding base that exposes a WrapRecyclerView and its enclosing SwipeRefreshLayout as
 * public final fields, each set once by the subclass constructor.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    @NonNull
    public final WrapRecyclerView mListView;
    @NonNull
    public final SwipeRefreshLayout mRefreshLayout;


    /**
     * Subclasses pass the two views found by mapBindings, with listView before refreshLayout in
     * the parameter list.
     */
    protected RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , WrapRecyclerView listView
        , SwipeRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mListView = listView;
        this.mRefreshLayout = refreshLayout;
    }



}
