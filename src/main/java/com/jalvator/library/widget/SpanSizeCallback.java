package com.jalvator.library.widget;

/**
 * Span sizes are asked for by inner-adapter position, with the header excluded.
 */
public interface SpanSizeCallback {
	int getSpanSize(int position);

	/**
	 * Receives layoutManager.getSpanCount() in attachToRecyclerView.
	 */
	void setSpanCount(int spanCount);
}
