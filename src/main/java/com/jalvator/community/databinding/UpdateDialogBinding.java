/*
 * Declares the abstract binding for the update dialog. Subclasses hold an Init value and confirm
 * and cancel listeners and implement the three setters, while getInit returns the stored Init. The
 * static helpers create the binding for a root view through the dialog_update layout id.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.Init;
import com.jalvator.tool.R;

public abstract class UpdateDialogBinding extends ViewDataBinding {
    protected View.OnClickListener mCancelListener;
    protected Init init;
    protected View.OnClickListener mConfirmListener;

    protected UpdateDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setConfirmListener(View.OnClickListener ConfirmListener);

    public Init getInit() {
        return init;
    }

    public abstract void setInit(Init Init);

    public abstract void setCancelListener(View.OnClickListener CancelListener);

    /**
     * Uses the given component; bind below passes the default component from DataBindingUtil.
     */
    public static UpdateDialogBinding bindWithComponent(View root, DataBindingComponent component) {
        return (UpdateDialogBinding)ViewDataBinding.bind(component, root, R.layout.dialog_update);
    }
    public static UpdateDialogBinding bind(View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
