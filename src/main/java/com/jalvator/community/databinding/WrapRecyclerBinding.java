/*
 * Abstract binding for a layout that holds a frame container, a wrapping recycler view and a
 * swipe-to-refresh layout. It only stores the three views a subclass passes in and forwards the
 * component, root and observable-field count to ViewDataBinding; it declares no variables or
 * binding logic.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.library.widget.WrapRecyclerView;

public abstract class WrapRecyclerBinding extends ViewDataBinding {

        public final FrameLayout flContainer;


        public final WrapRecyclerView recyclerView;

        public final SwipeRefreshLayout refreshLayout;

    protected WrapRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout flContainer
        , WrapRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
