/*
 * Abstract data-binding holder for the activity_test layout. It exposes the layout's single
 * ImageView and two bindable values: a click listener for changing tabs and an integer type. The
 * setters are left abstract for a concrete subclass, which stores into the protected fields that
 * the getters read back. Every static inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with the activity_test layout id, so callers always get an instance tied to
 * that layout.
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
import android.widget.ImageView;

public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @Bindable
    protected View.OnClickListener mChangeTabListener;

    @Bindable
    protected int mType;

    protected ActivityTestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView image
) {
        super(bindingComponent, root, localFieldCount);
        // The subclass hands in views it has already located in the inflated hierarchy; this class
        // only keeps the reference.
        this.image = image;
    }
    public abstract void setChangeTabListener(@Nullable View.OnClickListener ChangeTabListener);

    @Nullable
    public View.OnClickListener getChangeTabListener() {
        return mChangeTabListener;
    }

    public abstract void setType(int Type);

    public int getType() {
        return mType;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component, so both
        // routes produce the same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTestBinding)DataBindingUtil.inflate(inflater, com.jalvator.community.R.layout.activity_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root stays detached for the
        // caller to add.
        return (ActivityTestBinding)DataBindingUtil.inflate(inflater, com.jalvator.community.R.layout.activity_test, null, false, bindingComponent);
    }
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds when the view was inflated from activity_test, and bind is given that
        // layout id to match against.
        return (ActivityTestBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.activity_test);
    }
}
