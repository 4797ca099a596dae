/*
 * Abstract binding base that exposes a single RecyclerView for game-list layouts.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class GameListBinding extends android.databinding.ViewDataBinding {
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected GameListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
