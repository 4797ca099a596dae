/*
 * An abstract binding for the list_guide layout that exposes its ImageView. The bind methods
 * attach a binding to an already inflated view and use the default component when none is given.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.jalvator.tool.R;

public abstract class ListGuideBinding extends ViewDataBinding {
    public final ImageView image;
    protected ListGuideBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    public static ListGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding for this layout is not a ListGuideBinding.
        return (ListGuideBinding)bind(bindingComponent, view, R.layout.list_guide);
    }
}
