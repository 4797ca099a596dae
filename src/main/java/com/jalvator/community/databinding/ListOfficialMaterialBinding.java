/*
 * Declares the abstract binding for the list_official_material layout, which holds one bindable
 * UploadFile and no child view fields. A subclass implements setUploadFile, while the static
 * inflate and bind overloads pass this layout id to DataBindingUtil and fall back to its default
 * component when given none.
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

import com.jalvator.community.entity.UploadFile;

public abstract class ListOfficialMaterialBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected UploadFile mUploadFile;

    /**
     * Only the root and the observed-object count go to ViewDataBinding, since this class keeps no
     * child view references.
     */
    protected ListOfficialMaterialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variable setters and getters
    public abstract void setUploadFile(@Nullable UploadFile UploadFile);
    /**
     * Reads the mUploadFile field directly; it stays null until a subclass sets it.
     */
    @Nullable
    public UploadFile getUploadFile() {
        return mUploadFile;
    }
// static methods
    @NonNull
    public static ListOfficialMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListOfficialMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListOfficialMaterialBinding)DataBindingUtil.<ListOfficialMaterialBinding>inflate(inflater, com.jalvator.community.R.layout.list_official_material, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListOfficialMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListOfficialMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so no parent's layout parameters are
        // applied to the root.
        return (ListOfficialMaterialBinding)DataBindingUtil.<ListOfficialMaterialBinding>inflate(inflater, com.jalvator.community.R.layout.list_official_material, null, false, bindingComponent);
    }
    public static ListOfficialMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListOfficialMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from list_official_material and casts the result to this
        // type.
        return (ListOfficialMaterialBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.list_official_material);
    }
}
