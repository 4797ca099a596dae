/*
 * Abstract binding type for the list_material_background layout, holding the item and selected
 * fields its subclass binds. The static bind methods attach a binding to an existing view, using
 * DataBindingUtil's default component when none is given, and cast the result of
 * ViewDataBinding.bind for that layout id.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.tool.R;

public abstract class ListMaterialBackgroundBinding extends ViewDataBinding {
    protected ConfigImageItem item;
    protected boolean selected;

    protected ListMaterialBackgroundBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ConfigImageItem item);

    public abstract void setSelected(boolean selected);

    public static ListMaterialBackgroundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListMaterialBackgroundBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ListMaterialBackgroundBinding) bind(bindingComponent, view, R.layout.list_material_background);
    }
}
