/*
 * Declares the typed binding for the list_material_icon layout, which holds a single bindable
 * ConfigImageItem that a concrete subclass sets through the abstract setItem. The static factories
 * either inflate the layout through DataBindingUtil.inflate or wrap an existing view through the
 * inherited bind. In both cases they substitute the default component when none is given and cast
 * the result to this type.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ListMaterialIconBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.jalvator.community.entity.ConfigImageItem mItem;

    /**
     * The layout exposes no id-bearing views, so only the component, the root and the count of
     * observed local fields reach the superclass.
     */
    protected ListMaterialIconBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getItem returns whatever a subclass has stored in mItem, and it is null until that happens.
     */
    public abstract void setItem(@Nullable com.jalvator.community.entity.ConfigImageItem Item);

    @Nullable
    public com.jalvator.community.entity.ConfigImageItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListMaterialIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null, which the @Nullable parameter of the four-argument
        // overload allows.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMaterialIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root, and root also supplies its
        // layout params.
        return (ListMaterialIconBinding)android.databinding.DataBindingUtil.<ListMaterialIconBinding>inflate(inflater, com.jalvator.community.R.layout.list_material_icon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListMaterialIconBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListMaterialIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean no layout params from a parent and no attachment, so the
        // caller must add the returned root view itself.
        return (ListMaterialIconBinding)android.databinding.DataBindingUtil.<ListMaterialIconBinding>inflate(inflater, com.jalvator.community.R.layout.list_material_icon, null, false, bindingComponent);
    }
    public static ListMaterialIconBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListMaterialIconBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This path reuses a view already inflated from list_material_icon rather than inflating a
        // new one.
        return (ListMaterialIconBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.list_material_icon);
    }
}
