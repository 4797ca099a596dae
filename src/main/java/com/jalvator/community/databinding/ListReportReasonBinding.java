/*
 * Declares the abstract binding for the list_report_reason layout, whose only bindable value is a
 * reason String that a subclass applies through setReason. It keeps no child view fields. The
 * static inflate and bind overloads forward this layout id to DataBindingUtil, using the default
 * component unless one is supplied.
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

public abstract class ListReportReasonBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mReason;

    /**
     * Passes only the root and the observed-object count to ViewDataBinding.
     */
    protected ListReportReasonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variable setters and getters
    public abstract void setReason(@Nullable String Reason);
    /**
     * Returns the mReason field as stored; it is null until a subclass assigns it.
     */
    @Nullable
    public String getReason() {
        return mReason;
    }
// static methods
    @NonNull
    public static ListReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListReportReasonBinding)DataBindingUtil.<ListReportReasonBinding>inflate(inflater, com.jalvator.community.R.layout.list_report_reason, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment; the caller must add the returned binding's
        // root to a container.
        return (ListReportReasonBinding)DataBindingUtil.<ListReportReasonBinding>inflate(inflater, com.jalvator.community.R.layout.list_report_reason, null, false, bindingComponent);
    }
    public static ListReportReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListReportReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated list_report_reason view; the cast relies on the view coming
        // from that layout.
        return (ListReportReasonBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.list_report_reason);
    }
}
