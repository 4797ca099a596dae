/*
 * Abstract binding base for the home layout. It keeps the FrameLayout container passed by the
 * subclass constructor, plus protected slots for the HomeActivity, the current tab index, a tab
 * select listener and a click listener, which a subclass fills.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.widget.TabLayout;

public abstract class HomeBinding2 extends ViewDataBinding
{
	public final FrameLayout container;
	protected HomeActivity activity;
	protected int currentTab;
	protected TabLayout.OnSelectListener tabSelectListener;
	protected View.OnClickListener clickListener;
	protected HomeBinding2(DataBindingComponent component, View view, int i,
						   FrameLayout framelayout)
	{
		super(component, view, i);
		container = framelayout;
	}
}
