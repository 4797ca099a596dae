/*
 * Abstract binding for the dialog item layout, carrying a title string and a click listener for
 * subclasses. The two static bind methods attach a binding to an already inflated view, and the
 * one-argument form uses the default DataBindingComponent.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.tool.R;

public abstract class DialogItemBinding extends ViewDataBinding {

	protected String title;


	protected View.OnClickListener listener;

/**
 * The result of ViewDataBinding.bind for R.layout.dialog_item is cast to this type.
 */
public static DialogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        return (DialogItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_item);
    }

	protected DialogItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
		) {
		super(bindingComponent, root, localFieldCount);
	}
	public abstract void setListener(View.OnClickListener listener);
public static DialogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
