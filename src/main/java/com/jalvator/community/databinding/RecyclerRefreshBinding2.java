/*
 * Abstract base pairing a list with its SwipeRefreshLayout, both final public fields assigned once
 * in the constructor. It has no variables; MusicListBinding passes its root layout as
 * refreshLayout.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

	public final WrapRecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;


	protected RecyclerRefreshBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
			, WrapRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
