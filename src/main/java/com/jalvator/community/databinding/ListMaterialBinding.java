/*
 * Declares the bindable ConfigImageItem item for the list_material layout, exposes its
 * image_layout FrameLayout, and offers static helpers that inflate or bind that layout. setItem is
 * abstract, so storing the item and scheduling a rebind belong to the subclass; getItem returns
 * the stored field, which is null until set. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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

public abstract class ListMaterialBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.jalvator.community.entity.ConfigImageItem mItem;
    @NonNull
    public final android.widget.FrameLayout imageLayout;

    protected ListMaterialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout imageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the constructor argument, so callers reach the image container without
        // looking it up by id.
        this.imageLayout = imageLayout;
    }
    public abstract void setItem(@Nullable com.jalvator.community.entity.ConfigImageItem Item);
    @Nullable
    public com.jalvator.community.entity.ConfigImageItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false a non-null root
        // only supplies layout params.
        return (ListMaterialBinding)DataBindingUtil.<ListMaterialBinding>inflate(inflater, R.layout.list_material, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the root view is returned without a parent.
        return (ListMaterialBinding)DataBindingUtil.<ListMaterialBinding>inflate(inflater, R.layout.list_material, null, false, bindingComponent);
    }
    public static ListMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a list_material layout, since the result is cast
        // to ListMaterialBinding.
        return (ListMaterialBinding)bind(bindingComponent, view, R.layout.list_material);
    }

}
