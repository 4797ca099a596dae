/*
 * Keeps the header and footer views and their types in fields, so they outlive any one adapter.
 * Each setAdapter builds a new HeaderFooterAdapter and copies them in, and the setters both store
 * them and forward them to the current wrapper. The wrapper is attached to this view once both an
 * adapter and a layout manager exist, whichever is set last. The counts come from the wrapper when
 * there is one, else from the stored views.
 */
package com.jalvator.library.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that wraps its adapter in a HeaderFooterAdapter, so it can show one header above and
 * one footer below the items. Header and footer set before the adapter are added when it is set.
 */
public class WrapRecyclerView extends RecyclerView {
	private HeaderFooterAdapter wrapAdapter;
	private View headerView, footerView;
	private int headerType, footerType;

	public WrapRecyclerView(Context context) {
		super(context);
	}

	public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setAdapter(Adapter adapter) {
		// Null clears the adapter; the stored header and footer stay for the next adapter.
		wrapAdapter = adapter == null ? null : new HeaderFooterAdapter(adapter);
		if (wrapAdapter != null) {
			if (headerView != null) {
				wrapAdapter.addHeaderView(headerView, headerType);
			}
			if (footerView != null) {
				wrapAdapter.addFooterView(footerView, footerType);
			}
		}
		super.setAdapter(wrapAdapter);
		// With no layout manager yet, attaching waits for setLayoutManager.
		if (wrapAdapter != null && getLayoutManager() != null) {
			wrapAdapter.attachToRecyclerView(this);
		}
	}

	@Override
	public void setLayoutManager(LayoutManager layout) {
		super.setLayoutManager(layout);
		// A grid set after the adapter still gets the full-row header and footer.
		if (wrapAdapter != null && layout != null) {
			wrapAdapter.attachToRecyclerView(this);
		}
	}

	public void setHeaderView(View view, int viewType) {
		headerView = view;
		headerType = viewType;
		if (wrapAdapter != null) {
			wrapAdapter.addHeaderView(view, viewType);
		}
	}

	/**
	 * Replaces any footer; the type tells footers of different layouts apart.
	 */
	public void setFooterView(View view, int viewType) {
		footerView = view;
		footerType = viewType;
		if (wrapAdapter != null) {
			wrapAdapter.addFooterView(view, viewType);
		}
	}

	public void removeFooterView() {
		footerView = null;
		// The footer is only removed when the wrapper holds one.
		if (wrapAdapter != null && wrapAdapter.getFooterCount() > 0) {
			wrapAdapter.removeFooterView();
		}
	}

	public int getHeadersCount() {
		// Before any adapter exists, a stored header counts as 1, since only one is kept.
		return wrapAdapter == null ? (headerView == null ? 0 : 1) : wrapAdapter.getHeaderCount();
	}

	public int getFootersCount() {
		return wrapAdapter == null ? (footerView == null ? 0 : 1) : wrapAdapter.getFooterCount();
	}
}
