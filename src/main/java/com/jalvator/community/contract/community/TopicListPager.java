/*
 * UnLimitListPager for topics that swaps in the layout_foot_last footer as the last view while
 * keeping the parent's empty view.
 */
package com.jalvator.community.contract.community;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.library.view.RefreshLayout;
import com.jalvator.library.widget.WrapRecyclerView;

public class TopicListPager<T> extends UnLimitListPager<T> {

    @Override
    public void setContainer(@NonNull WrapRecyclerView container, @Nullable RefreshLayout refreshLayout) {
        // Must run before setLastView so this footer is set after the parent's.
        super.setContainer(container, refreshLayout);

        View footView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_foot_last, container, false);
        setLastView(footView);
    }
}
