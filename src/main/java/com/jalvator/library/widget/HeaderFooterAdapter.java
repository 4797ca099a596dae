/*
 * Wraps another adapter and adds at most one header before its items and one footer after them.
 * Positions are split using getHeaderCount and the inner item count. The header and footer come
 * from stored views with shifted view types, and every other position goes to the inner adapter
 * with the header count subtracted. A WrapperDataObserver stays registered on the inner adapter
 * while this adapter has observers, and it forwards inner changes with the same shift.
 * attachToRecyclerView must run after the layout manager is set, so that the header and footer
 * take the full span in grid and staggered layouts.
 */
package com.jalvator.library.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class HeaderFooterAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Log tag, also read by WrapperDataObserver.
	 */
	final String tag = HeaderFooterAdapter.class.getSimpleName();

	private HeaderFooterAdapter<T>.WrapInfo headerInfo, footerInfo;
	private final T innerAdapter;
	private RecyclerView.AdapterDataObserver dataObserver = new WrapperDataObserver(this);
	private boolean staggered;
	/**
	 * Read by WrappedSpanSizeLookup for inner positions; it must be set before
	 * attachToRecyclerView for setSpanCount to receive the span count.
	 */
	SpanSizeCallback spanSizeCallback;

	public HeaderFooterAdapter(T adapter) {
		innerAdapter = adapter;
	}

	public void attachToRecyclerView(RecyclerView r) {
		// The previous lookup is kept as the delegate, so inner items keep their span sizes unless
		// a callback is set.
		if (r.getLayoutManager() instanceof GridLayoutManager) {
			GridLayoutManager layoutManager = (GridLayoutManager) r.getLayoutManager();
			GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
			if (spanSizeCallback != null) {
				spanSizeCallback.setSpanCount(layoutManager.getSpanCount());
			}
			layoutManager.setSpanSizeLookup(new WrappedSpanSizeLookup(this, layoutManager, spanSizeLookup));
		}
		// Only sets the flag; wrapViewHolder then gives header and footer views full-span layout
		// params.
		if (r.getLayoutManager() instanceof StaggeredGridLayoutManager) {
			staggered = true;
		}
	}


	public int getFooterCount() {
		return footerInfo == null ? 0 : 1;
	}

	public View getFooterView() {
		return footerInfo == null ? null : footerInfo.view;
	}

	public int getHeaderCount() {
		return headerInfo == null ? 0 : 1;
	}

	public View getHeaderView() {
		return headerInfo == null ? null : headerInfo.view;
	}

	public T getInnerAdapter() {
		return innerAdapter;
	}

	public void removeFooterView() {
		Log.i(tag, "removeFooterView");
		footerInfo = null;
		// Once the footer is cleared, getItemCount equals the footer's former position; example: a
		// header and 5 items put the footer at 6, and the new count is 6.
		notifyItemRemoved(getItemCount());
	}

	final boolean isFooterPosition(int position) {
		// Example: with a header and 5 inner items, positions 6 and above are the footer.
		return position >= (getHeaderCount() + innerAdapter.getItemCount());
	}

	final boolean isHeaderPosition(int position) {
		return position < getHeaderCount();
	}

	public void addFooterView(View view, int viewType) {
		Log.i(tag, "addFooterView");
		if (view == null)
			throw new IllegalArgumentException("the view to add must not be null!");
		boolean froStart = footerInfo == null;
		// Subtracting 2048 here and 1024 for headers shifts the caller's type away from the inner
		// adapter's types; onCreateViewHolder matches on the shifted value.
		footerInfo = new WrapInfo(view, viewType - 2048);
		if (froStart) {
			// A first footer is reported as inserted at the last position; replacing one reports a
			// change there instead.
			notifyItemInserted(getItemCount() - 1);
		} else {
			notifyItemChanged(getItemCount() - 1);
		}
	}

	public void addHeaderView(View view, int viewType) {
		if (view == null)
			throw new IllegalArgumentException("the view to add must not be null!");

		boolean froStart = headerInfo == null;
		headerInfo = new WrapInfo(view, viewType - 1024);
		if (froStart) {
			notifyItemInserted(0);
		} else {
			notifyItemChanged(0);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (headerInfo != null && viewType == headerInfo.viewType) {
			// The stored view is wrapped as it is, so every holder created for this type gets the
			// same View instance.
			return wrapViewHolder(headerInfo.view);
		}
		if (footerInfo != null && viewType == footerInfo.viewType) {
			return wrapViewHolder(footerInfo.view);
		}
		return innerAdapter.onCreateViewHolder(parent, viewType);
	}

	public void setSpanSizeCallback(SpanSizeCallback spanSizeCallback) {
		this.spanSizeCallback = spanSizeCallback;
	}

	private RecyclerView.ViewHolder wrapViewHolder(View view) {
		if (staggered) {
			StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setFullSpan(true);
			view.setLayoutParams(params);
		}
		return new WarpViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Header and footer views are built by the caller, so their positions are never passed on
		// for binding.
		if (position < getHeaderCount() || position >= getHeaderCount() + innerAdapter.getItemCount()) {
			return;
		}
		innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
	}

	@Override
	public int getItemCount() {
		return getHeaderCount() + innerAdapter.getItemCount() + getFooterCount();
	}

	@Override
	public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		// The shared dataObserver goes to the inner adapter with the first observer only, as the inner adapter takes it
		// once. unregisterAdapterDataObserver below mirrors this.
		if (!hasObservers()) innerAdapter.registerAdapterDataObserver(dataObserver);
		super.registerAdapterDataObserver(observer);
	}

	@Override
	public int getItemViewType(int position) {
		if (isHeaderPosition(position)) {
			return headerInfo.viewType;
		}

		if (isFooterPosition(position)) {
			return footerInfo.viewType;
		}

		return innerAdapter.getItemViewType(position - getHeaderCount());
	}


	@Override
	public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		super.unregisterAdapterDataObserver(observer);
		if (!hasObservers()) innerAdapter.unregisterAdapterDataObserver(dataObserver);
	}

	private class WrapInfo {
		int viewType;
		View view;

		WrapInfo(View view, int viewType) {
			this.viewType = viewType;
			this.view = view;
		}
	}

	private static class WarpViewHolder extends RecyclerView.ViewHolder {

		WarpViewHolder(View itemView) {
			super(itemView);
		}
	}
}
