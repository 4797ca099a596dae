/*
 * Abstract binding for the list_report_reason layout. It binds no views of its own and exposes
 * only a title variable, whose setter a subclass supplies.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.tool.R;

public abstract class ReportReasonBinding extends ViewDataBinding {

    protected String title;

    protected ReportReasonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    /**
     * The cast needs the view's binding to come from list_report_reason. The one-argument overload
     * passes the default component.
     */
    public static ReportReasonBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ReportReasonBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_report_reason);
    }

    public static ReportReasonBinding bind(View view) {
        return ReportReasonBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

}
