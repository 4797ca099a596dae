/*
 * Declares the bindable state of the list_image_added layout, an image string, a click listener
 * and a delete listener, plus static entry points that inflate or bind that layout. The setters
 * are abstract, so storing a value and scheduling a rebind belong to the subclass, while the
 * getters return the stored fields directly. Overloads without a DataBindingComponent pass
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

public abstract class ListImageAddedBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mImage;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected View.OnClickListener mDeleteListener;

    protected ListImageAddedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setImage(@Nullable String Image);
    @Nullable
    public String getImage() {
        return mImage;
    }
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setDeleteListener(@Nullable View.OnClickListener DeleteListener);
    @Nullable
    public View.OnClickListener getDeleteListener() {
        return mDeleteListener;
    }

    @NonNull
    public static ListImageAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListImageAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false a non-null root
        // only supplies layout params.
        return (ListImageAddedBinding)DataBindingUtil.<ListImageAddedBinding>inflate(inflater, R.layout.list_image_added, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListImageAddedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListImageAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned binding's root view has no parent.
        return (ListImageAddedBinding)DataBindingUtil.<ListImageAddedBinding>inflate(inflater, R.layout.list_image_added, null, false, bindingComponent);
    }
    public static ListImageAddedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListImageAddedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a list_image_added layout, since the result is
        // cast to ListImageAddedBinding.
        return (ListImageAddedBinding)bind(bindingComponent, view, R.layout.list_image_added);
    }

}
