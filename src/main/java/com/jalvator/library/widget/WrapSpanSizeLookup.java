package com.jalvator.library.widget;

/**
 * Lets a grid give a cell a span size by position, for example so headers or footers fill a whole
 * row.
 */
public interface WrapSpanSizeLookup {

	/**
	 * 获取某个位置的SpanSize
	 * @param position
	 * @return
	 */
	int getSpanSize(int position);

	/**
	 * 设置每行占几个单位
	 * @param spanCount
	 */
	void setSpanCount(int spanCount);
}
