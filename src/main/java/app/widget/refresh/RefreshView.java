/*
 * Abstracts a pull-to-refresh widget. PagingController registers its refresh listener on it and
 * turns off the spinner after each load result.
 */
package app.widget.refresh;

import android.support.v4.widget.SwipeRefreshLayout;

public interface RefreshView {
    void setRefreshing(boolean refreshing);

    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);
}
