/*
 * Load-more adapter that sets a plain end-of-list footer on attach and lets callers choose the
 * first page.
 */
package com.jalvator.community.e.topic;

import android.view.LayoutInflater;
import android.view.View;

import app.widget.refresh.RefreshView;

import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class LastFooterList<T> extends LoadMoreAdapter<T> {

    @Override
    public void attach(WrapRecyclerView view, RefreshView refresh) {
        super.attach(view, refresh);

        View footView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.layout_foot_last, view, false);
        // Only the no-more footer is set here; the empty view stays as the base adapter has it.
        setNoMoreView(footView);
    }

    /**
     * Sets the page number that refresh starts from.
     */
    public void setFirstPage(int page) {
        // currentPage moves with startPage, so before any reload the current page already equals
        // the new first page.
        startPage = page;
        currentPage = page;
    }
}
