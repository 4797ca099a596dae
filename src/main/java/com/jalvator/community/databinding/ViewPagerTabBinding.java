/*
 * Abstract binding base for a layout that holds a ViewPager and a RadioGroup of tabs inside a
 * FrameLayout. It keeps tabCount and selectedTab for a subclass, which implements setTabCount and
 * setSelectedTab.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

public abstract class ViewPagerTabBinding extends ViewDataBinding
{
	public final FrameLayout container;
	public final RadioGroup tabGroup;
	public final ViewPager viewPager;
	protected int tabCount;
	protected int selectedTab;

	protected ViewPagerTabBinding(DataBindingComponent component, View view, int i,
								  FrameLayout framelayout, ViewPager viewpager, RadioGroup radiogroup)
	{
		super(component, view, i);
		container = framelayout;
		viewPager = viewpager;
		tabGroup = radiogroup;
	}

	public abstract void setTabCount(int i);

	public abstract void setSelectedTab(int i);
}
