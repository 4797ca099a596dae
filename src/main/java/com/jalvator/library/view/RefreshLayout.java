/*
 * Lets the pager drive any pull-to-refresh widget through three calls, using SwipeRefreshLayout's
 * listener type.
 */
package com.jalvator.library.view;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新布局，方便扩展
 */
public interface RefreshLayout {

	void setEnabled(boolean enabled);

	void setOnRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener listener);

	void setRefreshing(boolean refreshing);
}
