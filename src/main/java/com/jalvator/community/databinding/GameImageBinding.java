/*
 * Abstract binding that holds one RecyclerView. Its static bind helpers attach an existing view to
 * the layout_game_image layout's binding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.jalvator.tool.R;

public abstract class GameImageBinding extends android.databinding.ViewDataBinding {
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected GameImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list reference is final, so every subclass must supply it to this constructor.
        this.recyclerView = recyclerView;
    }

    public static GameImageBinding bind(View view) {
        // Uses the default DataBindingComponent configured in DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Delegates to the base bind with the layout id and casts the result. The cast holds only
        // when the binding created for that layout is a GameImageBinding.
        return (GameImageBinding) bind(bindingComponent, view, R.layout.layout_game_image);
    }
}
