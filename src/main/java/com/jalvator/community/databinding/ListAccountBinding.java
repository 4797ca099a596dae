/*
 * Declares the binding type for the account list row: two bindable properties, a delete listener
 * and a LocalUser, whose setters are left abstract. Static factories inflate the list_account
 * layout, or bind an existing view, through DataBindingUtil and cast the result to this type.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvator.community.R;
import com.jalvator.community.entity.LocalUser;

public abstract class ListAccountBinding extends ViewDataBinding {
    /**
     * Both fields are stored by the subclass setters and read back by the getters here and by its
     * executeBindings.
     */
    @Bindable
    protected android.view.View.OnClickListener mDeleteListener;
    @Bindable
    protected LocalUser mUser;

    protected ListAccountBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDeleteListener(@Nullable android.view.View.OnClickListener DeleteListener);
    @Nullable
    public android.view.View.OnClickListener getDeleteListener() {
        return mDeleteListener;
    }
    public abstract void setUser(@Nullable LocalUser User);
    @Nullable
    public LocalUser getUser() {
        return mUser;
    }

    @NonNull
    public static ListAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListAccountBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ListAccountBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_account, null, false, bindingComponent);
    }
    public static ListAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListAccountBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from list_account rather than inflating a new
        // one.
        return (ListAccountBinding)bind(bindingComponent, view, R.layout.list_account);
    }

}
