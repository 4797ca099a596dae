/*
 * Declares the bindable boolean add for the list_material_add layout and exposes its image_layout
 * FrameLayout as a public field, plus static helpers that inflate or bind that layout with the
 * default or a given DataBindingComponent. setAdd is abstract; getAdd returns the stored field,
 * which is false until set.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;

public abstract class ListMaterialAddBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected boolean mAdd;
    @NonNull
    public final android.widget.FrameLayout imageLayout;

    protected ListMaterialAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout imageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies this view from its id-mapped bindings, so it is final and usable
        // as soon as construction ends.
        this.imageLayout = imageLayout;
    }
    public abstract void setAdd(boolean Add);
    public boolean getAdd() {
        return mAdd;
    }

    @NonNull
    public static ListMaterialAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMaterialAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false a non-null root
        // only supplies layout params.
        return (ListMaterialAddBinding)DataBindingUtil.<ListMaterialAddBinding>inflate(inflater, R.layout.list_material_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListMaterialAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMaterialAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ListMaterialAddBinding)DataBindingUtil.<ListMaterialAddBinding>inflate(inflater, R.layout.list_material_add, null, false, bindingComponent);
    }
    public static ListMaterialAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListMaterialAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a list_material_add layout, since the result is
        // cast to ListMaterialAddBinding.
        return (ListMaterialAddBinding)bind(bindingComponent, view, R.layout.list_material_add);
    }

}
