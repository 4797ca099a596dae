/*
 * Declares the base binding shared by list screens, holding a WrapRecyclerView and a
 * SwipeRefreshLayout that subclass constructors pass in from their mapped views.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final WrapRecyclerView list;
    public final SwipeRefreshLayout refresh;

    protected RefreshListBinding3(DataBindingComponent component, View root, int localFieldCount, WrapRecyclerView list, SwipeRefreshLayout refresh) {
        super(component, root, localFieldCount);
        this.list = list;
        this.refresh = refresh;
    }
}
