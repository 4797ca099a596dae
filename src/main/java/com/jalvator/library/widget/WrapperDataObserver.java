/*
 * Forwards change events from the inner adapter to its HeaderFooterAdapter, adding the header
 * count to each position so that inner indices match wrapper indices. Each positional event is
 * logged both before and after the shift.
 */
package com.jalvator.library.widget;

import android.support.v7.widget.RecyclerView;
import app.util2.Logger;

class WrapperDataObserver extends RecyclerView.AdapterDataObserver {
	final HeaderFooterAdapter wrapper;

	WrapperDataObserver(HeaderFooterAdapter wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public void onChanged() {
		Logger.info(wrapper.tag, "onChanged");
		// onChanged carries no positions, so the whole wrapper is refreshed, header and footer
		// included.
		wrapper.notifyDataSetChanged();
	}

	@Override
	public void onItemRangeInserted(int positionStart, int itemCount) {
		Logger.info(wrapper.tag, "onItemRangeInserted " + positionStart + "," + itemCount);
		// Example: with a header present, inserting 3 items at inner position 0 becomes positions
		// 1 to 3 in the wrapper.
		positionStart += wrapper.getHeaderCount();
		wrapper.notifyItemRangeInserted(positionStart, itemCount);
		Logger.info(wrapper.tag, "onItemRangeInserted adapter " + positionStart + "," + itemCount);
	}

	@Override
	public void onItemRangeRemoved(int positionStart, int itemCount) {
		Logger.info(wrapper.tag, "onItemRangeRemoved " + positionStart + "," + itemCount);
		positionStart += wrapper.getHeaderCount();
		wrapper.notifyItemRangeRemoved(positionStart, itemCount);
		Logger.info(wrapper.tag, "onItemRangeRemoved adapter " + positionStart + "," + itemCount);
	}

	@Override
	public void onItemRangeChanged(int positionStart, int itemCount) {
		Logger.info(wrapper.tag, "onItemRangeChanged " + positionStart + "," + itemCount);
		positionStart += wrapper.getHeaderCount();
		wrapper.notifyItemRangeChanged(positionStart, itemCount);
		Logger.info(wrapper.tag, "onItemRangeChanged adapter " + positionStart + "," + itemCount);
	}

	@Override
	public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
		Logger.info(wrapper.tag, "onItemRangeMoved " + fromPosition + "," + toPosition + "," + itemCount);
		fromPosition += wrapper.getHeaderCount();
		toPosition += wrapper.getHeaderCount();
		// Moves are forwarded as a single notifyItemMoved; itemCount only appears in the log.
		wrapper.notifyItemMoved(fromPosition, toPosition);
		Logger.info(wrapper.tag, "onItemRangeMoved adapter " + fromPosition + "," + toPosition + "," + itemCount);
	}

}
