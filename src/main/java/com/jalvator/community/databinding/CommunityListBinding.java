/*
 * Abstract base for a community list screen that exposes a container FrameLayout, a back button, a
 * list and its pull-to-refresh layout as final public fields, each set once by a subclass
 * constructor. The view model is a CommunityFragment held in a protected field, and each concrete
 * subclass must implement setViewModel.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.library.widget.WrapRecyclerView;

public abstract class CommunityListBinding extends ViewDataBinding {

	protected com.jalvator.community.ui.community.CommunityFragment viewModel;

	public final FrameLayout container;
	public final AppCompatImageButton backButton;
	public final WrapRecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;


	protected CommunityListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
			, FrameLayout container, AppCompatImageButton backButton
			, WrapRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.backButton = backButton;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
	public abstract void setViewModel(com.jalvator.community.ui.community.CommunityFragment viewModel);
}
