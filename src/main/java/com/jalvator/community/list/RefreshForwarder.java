/*
 * Fans one swipe-refresh event out to every listener in the controller's set, reading the set at
 * call time so that listeners added later are included.
 */
package com.jalvator.community.list;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class RefreshForwarder implements OnRefreshListener {

    final RefreshController controller;

    RefreshForwarder(RefreshController controller) {
        this.controller = controller;
    }

    @Override
    public void onRefresh() {
        for (OnRefreshListener listener : controller.listeners) {
            listener.onRefresh();
        }
    }
}
