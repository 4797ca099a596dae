/*
 * UnLimitListPager for comment lists that swaps in comment-specific last and empty footers.
 */
package com.jalvator.community.contract.community;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.library.view.RefreshLayout;
import com.jalvator.library.widget.WrapRecyclerView;

public class CommentListPager<T> extends UnLimitListPager<T> {

    @Override
    public void setContainer(@NonNull WrapRecyclerView container, @Nullable RefreshLayout refreshLayout) {
        // Runs first so the setLastView and setEmptyView calls below come after the parent has set
        // its shared view.
        super.setContainer(container, refreshLayout);
        View lastView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_foot_last_comment, container, false);
        ((TextView) lastView.findViewById(R.id.content_text)).setText(R.string.loading_last_comment);
        setLastView(lastView);
        // Inflated separately from lastView so the empty and last footers are distinct views with
        // different text.
        View noDataView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_foot_last_comment, container, false);
        ((TextView) noDataView.findViewById(R.id.content_text)).setText(R.string.loading_empty_comment);
        setEmptyView(noDataView);
    }
}
