/*
 * Abstract base holding three TextView buttons and the six values that drive them: three click
 * listeners and three booleans. The fields are protected so a subclass's setters can write them
 * and its executeBindings can read them; ButtonsBinding pairs them with the views in crossed
 * order.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ThreeButtonBinding extends ViewDataBinding {

	protected View.OnClickListener secondListener;
	protected boolean enableSecond;
	protected View.OnClickListener firstListener;
	protected boolean showThird;
	protected boolean showFirst;
	protected View.OnClickListener thirdListener;


	public final TextView firstView;
	public final TextView secondView;
	public final TextView thirdView;


	protected ThreeButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
			, TextView firstView, TextView secondView
			, TextView thirdView) {
		super(bindingComponent, root, localFieldCount);
		this.firstView = firstView;
		this.secondView = secondView;
		this.thirdView = thirdView;
	}
}
