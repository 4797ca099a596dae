/*
 * Adapts a SwipeRefreshLayout to RefreshView. Listeners collect in a HashSet, and one
 * RefreshForwarder, set as the layout's only refresh listener, calls each of them on a swipe.
 * Adding the same listener twice registers it once, and call order is unspecified.
 */
package com.jalvator.community.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import app.widget.refresh.RefreshView;

import com.jalvator.tool.R;

import java.util.HashSet;
import java.util.Set;

public class RefreshController implements RefreshView {

    private SwipeRefreshLayout refreshLayout;
    /**
     * Package-private so that RefreshForwarder can read it.
     */
    Set<OnRefreshListener> listeners;

    public RefreshController(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        listeners = new HashSet<>();

        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        //添加，通过forwarder调用
        refreshLayout.setOnRefreshListener(new RefreshForwarder(this));
    }

    @Override
    public void setRefreshListener(OnRefreshListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }
}
