/*
 * Abstract binding for the record-interval layout, holding a single bindable string, mText, that
 * implementations receive through setText. Every static inflate and bind overload resolves to
 * DataBindingUtil with R.layout.fragment_record_interval. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentRecordIntervalBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mText;

    protected FragmentRecordIntervalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getText returns only what an implementation has stored in mText; it is null until then.
     */
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static FragmentRecordIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecordIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (FragmentRecordIntervalBinding)DataBindingUtil.<FragmentRecordIntervalBinding>inflate(inflater, R.layout.fragment_record_interval, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecordIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecordIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must place the returned binding's root view
        // itself.
        return (FragmentRecordIntervalBinding)DataBindingUtil.<FragmentRecordIntervalBinding>inflate(inflater, R.layout.fragment_record_interval, null, false, bindingComponent);
    }
    public static FragmentRecordIntervalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecordIntervalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from this layout, instead of inflating a
        // new one.
        return (FragmentRecordIntervalBinding)bind(bindingComponent, view, R.layout.fragment_record_interval);
    }
}
