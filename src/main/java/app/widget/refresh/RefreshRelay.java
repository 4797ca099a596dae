/*
 * Forwards a pull-to-refresh gesture to PagingController.refresh, which ignores the gesture while
 * a load is in progress.
 */
package app.widget.refresh;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshRelay implements SwipeRefreshLayout.OnRefreshListener {
    final PagingController<?> owner;

    RefreshRelay(PagingController<?> owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.refresh();
    }
}
