/*
 * Abstract base that holds the two views shared by banner layouts, a BannerView and a
 * LinearLayout, passed in by a subclass constructor and exposed as final public fields. It
 * declares no data variables of its own.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.library.widget.BannerView;

public abstract class BannerRecommendBinding extends ViewDataBinding {

	public final BannerView bannerView;
	public final LinearLayout recommendLayout;


	protected BannerRecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
			, BannerView bannerView, LinearLayout recommendLayout) {
		super(bindingComponent, root, localFieldCount);
		this.bannerView = bannerView;
		this.recommendLayout = recommendLayout;
	}
}
