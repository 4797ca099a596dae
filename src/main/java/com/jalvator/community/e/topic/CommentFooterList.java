/*
 * Load-more adapter for comment lists that, when attached, sets comment-specific footers for the
 * no-more and empty states.
 */
package com.jalvator.community.e.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.widget.refresh.RefreshView;

import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class CommentFooterList<T> extends LoadMoreAdapter<T> {

    @Override
    public void attach(WrapRecyclerView view, RefreshView refresh) {
        // The base attach runs first, so the footers set below are the last ones applied in this
        // call.
        super.attach(view, refresh);

        // With attachToRoot false the view takes the list's layout params but is not added to the
        // list here.
        View lastView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.layout_foot_last_comment, view, false);
        TextView lastViewText = lastView.findViewById(R.id.content_text);
        lastViewText.setText(R.string.loading_last_comment);
        setNoMoreView(lastView);

        // The same layout is inflated again because an Android View can have only one parent, so
        // each footer needs its own instance.
        View emptyView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.layout_foot_last_comment, view, false);
        TextView emptyViewText = emptyView.findViewById(R.id.content_text);
        emptyViewText.setText(R.string.loading_empty_comment);
        setEmptyView(emptyView);
    }
}
