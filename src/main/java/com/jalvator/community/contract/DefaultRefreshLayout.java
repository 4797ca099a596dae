/*
 * Adapts a SwipeRefreshLayout to the library's RefreshLayout interface. The constructor installs
 * one listener on the widget that fans each pull-to-refresh out to every listener registered
 * through setOnRefreshListener, so several parties can observe the same refresh. The remaining
 * methods pass straight through to the widget.
 */
package com.jalvator.community.contract;

import android.support.v4.widget.SwipeRefreshLayout;

import com.jalvator.community.R;
import com.jalvator.library.view.RefreshLayout;

import java.util.HashSet;
import java.util.Set;

public class DefaultRefreshLayout implements RefreshLayout {

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A HashSet, so registering the same listener twice keeps one entry, and the order listeners
     * are called in is unspecified.
     */
    private Set<SwipeRefreshLayout.OnRefreshListener> listener;

    public DefaultRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.listener = new HashSet<>();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                for (SwipeRefreshLayout.OnRefreshListener onRefreshListener : listener) {
                    onRefreshListener.onRefresh();
                }
            }
        });
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        listener.add(onRefreshListener);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void setEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);

    }
}
