/*
 * Abstract binding type for the list_material_add layout. Its static bind helpers ask
 * ViewDataBinding for the binding of an already inflated view and cast it to this type.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.jalvator.tool.R;

public abstract class MaterialAddBinding extends ViewDataBinding {

    protected MaterialAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MaterialAddBinding bind(@NonNull View view, @NonNull DataBindingComponent component) {
        return (MaterialAddBinding) ViewDataBinding.bind(component, view, R.layout.list_material_add);
    }

    @NonNull
    public static MaterialAddBinding bind(@NonNull View view) {
        // Falls back to the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
