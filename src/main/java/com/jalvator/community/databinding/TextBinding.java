/*
 * Abstract base for a layout with one AppCompatTextView, exposed as a final field, and a protected
 * text string for a subclass to store.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class TextBinding extends ViewDataBinding {

	protected String mText;


	public final AppCompatTextView textView;


	protected TextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
			, AppCompatTextView textView) {
		super(bindingComponent, root, localFieldCount);
		this.textView = textView;
	}
}
