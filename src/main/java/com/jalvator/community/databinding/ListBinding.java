/*
 * Abstract binding base that exposes a single RecyclerView, filled in by subclasses such as
 * SimpleListBinding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class ListBinding extends android.databinding.ViewDataBinding {
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected ListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.support.v7.widget.RecyclerView recyclerView) {
        // The framework binding is built before the list field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
