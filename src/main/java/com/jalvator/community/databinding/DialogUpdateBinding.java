/*
 * Declares the binding contract for the dialog_update layout. It holds no view references, only
 * three bindable values: an Init `info` and the update and ignore click listeners. Their setters
 * are abstract and left to a subclass, while the getters return the stored fields. The static
 * inflate and bind overloads all reach DataBindingUtil with R.layout.dialog_update, and those
 * without a component fall back to the default one.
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
import com.jalvator.community.entity.Init;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    @Bindable
    protected Init mInfo;
    @Bindable
    protected android.view.View.OnClickListener mUpdateListener;
    @Bindable
    protected android.view.View.OnClickListener mIgnoreListener;

    /**
     * No views are passed up, because this layout's contract exposes none.
     */
    protected DialogUpdateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setInfo(@Nullable Init Info);
    @Nullable
    public Init getInfo() {
        // May be null until setInfo has been called with a value.
        return mInfo;
    }
    public abstract void setUpdateListener(@Nullable android.view.View.OnClickListener UpdateListener);
    @Nullable
    public android.view.View.OnClickListener getUpdateListener() {
        return mUpdateListener;
    }
    public abstract void setIgnoreListener(@Nullable android.view.View.OnClickListener IgnoreListener);
    @Nullable
    public android.view.View.OnClickListener getIgnoreListener() {
        return mIgnoreListener;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root. With root null it is returned
        // detached.
        return (DialogUpdateBinding)DataBindingUtil.<DialogUpdateBinding>inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the view, and no parent layout
        // params are applied.
        return (DialogUpdateBinding)DataBindingUtil.<DialogUpdateBinding>inflate(inflater, R.layout.dialog_update, null, false, bindingComponent);
    }
    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated dialog_update view. The layout id chooses which binding class
        // is built.
        return (DialogUpdateBinding)bind(bindingComponent, view, R.layout.dialog_update);
    }
}
