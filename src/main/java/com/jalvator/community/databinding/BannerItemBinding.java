/*
 * Abstract data-binding base for the list_banner layout: it holds the Banner to show and leaves
 * setBanner to a subclass. Both bind overloads wrap an already inflated view, and the one-argument
 * form uses the default binding component.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.Banner;
import com.jalvator.tool.R;

public abstract class BannerItemBinding extends ViewDataBinding
{
	protected Banner banner;

	protected BannerItemBinding(DataBindingComponent component, View view, int i)
	{
		super(component, view, i);
	}

	public abstract void setBanner(Banner banner1);

	public static BannerItemBinding bind(View view, DataBindingComponent component)
	{
		return (BannerItemBinding)ViewDataBinding.bind(component, view, R.layout.list_banner);
	}

	public static BannerItemBinding bind(View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
}
