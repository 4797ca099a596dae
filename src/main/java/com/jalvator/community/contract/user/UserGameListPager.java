/*
 * Extends UnLimitListPager so that, once a container is attached, the list gets a footer built
 * from layout_foot_last_comment with a transparent background and the loading_last_game text. The
 * type parameter passes straight through to the base pager.
 */
package com.jalvator.community.contract.user;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.library.view.RefreshLayout;
import com.jalvator.library.widget.WrapRecyclerView;

public
class UserGameListPager<T> extends UnLimitListPager<T> {

    @Override
    public void setContainer(@NonNull WrapRecyclerView container, @Nullable RefreshLayout refreshLayout) {
        // Base setup runs first; the footer is built and handed over only after it returns.
        super.setContainer(container, refreshLayout);
        // Inflated against the container so its layout params resolve for that parent, while false
        // keeps it unattached here; only setLastView receives it.
        View lastView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.layout_foot_last_comment, container, false);

        // Transparent, so the footer draws no background of its own over the list.
        int color = ContextCompat.getColor(container.getContext(), android.R.color.transparent);
        lastView.setBackgroundColor(color);
        ((TextView)lastView.findViewById(R.id.content_text)).setText(R.string.loading_last_game);
        // Each call to setContainer builds a fresh footer view and passes that one in.
        setLastView(lastView);
    }
}
