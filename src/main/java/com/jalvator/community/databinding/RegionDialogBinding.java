/*
 * Abstract binding for a region picker dialog with two WheelView columns and a RegionDialog
 * listener. The static bind helpers attach an existing view to the dialog_region layout's binding,
 * and subclasses implement setListener.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.jalvator.community.ui.dialog.RegionDialog;
import com.jalvator.tool.R;

public abstract class RegionDialogBinding extends ViewDataBinding {
    public final WheelView firstWheel;
    public final WheelView secondWheel;

    protected RegionDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , WheelView firstWheel
            , WheelView secondWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
    }
    /**
     * Stored by the subclass's setListener. It is protected so that the generated binding code can
     * reach it.
     */
    protected RegionDialog listener;

    public abstract void setListener(RegionDialog val);

    public static RegionDialogBinding bind(View view) {
        // Uses the default DataBindingComponent configured in DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegionDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Delegates to the base bind with the dialog_region layout id and casts the result to this
        // type.
        return (RegionDialogBinding) bind(bindingComponent, view, R.layout.dialog_region);
    }
}
