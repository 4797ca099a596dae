/*
 * Load-more adapter whose no-more footer is a transparent row showing the loading_last_game text.
 */
package com.jalvator.community.user;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.widget.refresh.RefreshView;

import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class UserFootView<T> extends LoadMoreAdapter<T> {

    @Override public void attach(WrapRecyclerView view, RefreshView refreshView) {
        super.attach(view, refreshView);

        // Inflated with the recycler view as parent but not attached, so its layout params fit the
        // list while setNoMoreView decides where it goes.
        View headView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.layout_foot_last_comment, view, false);
        headView.setBackgroundColor(
                ContextCompat.getColor(view.getContext(), android.R.color.transparent));
        ((TextView) headView.findViewById(R.id.content_text)).setText(
                R.string.loading_last_game);
        setNoMoreView(headView);
    }
}
