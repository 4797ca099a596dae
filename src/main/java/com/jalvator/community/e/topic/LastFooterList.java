package com.jalvator.community.e.topic;

import android.view.LayoutInflater;
import android.view.View;

import app.widget.refresh.g_2;

import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

/**
 * Adapter that adds one fixed footer at the end of the list.
 */
public class LastFooterList<T> extends LoadMoreAdapter<T> {

    @Override
    public void attach(WrapRecyclerView view, g_2 refresh) {
        // Base attach must run first so the footer goes onto a bound adapter.
        super.attach(view, refresh);

        View footView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.layout_foot_last, view, false);
        addFooterView(footView);
    }
}
