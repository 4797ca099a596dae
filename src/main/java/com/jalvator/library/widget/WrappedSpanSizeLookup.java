package com.jalvator.library.widget;

import android.support.v7.widget.GridLayoutManager;

class WrappedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	final HeaderFooterAdapter wrapper;
	final GridLayoutManager.SpanSizeLookup delegate;
	final GridLayoutManager layoutManager;

	WrappedSpanSizeLookup(HeaderFooterAdapter wrapper, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup delegate) {
		this.wrapper = wrapper;
		this.layoutManager = layoutManager;
		this.delegate = delegate;
	}

	@Override
	public int getSpanSize(int position) {
		final boolean header = wrapper.isHeaderPosition(position) || wrapper.isFooterPosition(position);
		// Header and footer take layoutManager.getSpanCount(). Other positions are shifted by the header
		// count before the callback or the original lookup sees them.
		position -= wrapper.getHeaderCount();

		if (header) {
			return layoutManager.getSpanCount();
		} else {
			return wrapper.spanSizeCallback == null ? delegate.getSpanSize(position) : wrapper.spanSizeCallback.getSpanSize(position);
		}
	}

}
