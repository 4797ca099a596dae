/*
 * Pages a RecyclerView list whose responses are plain lists with no total page count, so the end
 * of the data is inferred from page sizes. Wiring follows BaseListPager: setPresenterView, then
 * setContainer, after which loadData forwards to the presenter. Besides replacing or appending
 * data, onLoadDataSuccess decides whether to show the empty view or the last-item footer.
 */
package com.jalvator.community.contract;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.library.view.RecyclerviewPager;
import com.jalvator.library.view.RefreshLayout;
import com.jalvator.library.widget.WrapRecyclerView;

import java.util.List;

public class UnLimitListPager<T> extends RecyclerviewPager<List<T>> {

    private UnLimitListPresenter<T> presenter;

    private UnLimitListView<T> view;

    private RefreshLayout refreshLayout;

    /**
     * 首页条数大于minSize,才认为存在下一页
     */
    private int minSize = 5;

    @Override
    public void loadData(int pageNo, int pageSize) {
        presenter.loadData(pageNo, pageSize);
    }

    /**
     * On the first page with minSize 5, five items mean no next page and six mean there is one;
     * later pages need only be non-empty.
     */
    @Override
    public boolean hasNextPage(List<T> value) {
        if (pageNo <= defaultPageNo + 1) {
            return value.size() > minSize;
        } else {
            return !value.isEmpty();
        }
    }

    /**
     * Only affects the first-page check in hasNextPage.
     */
    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public void setPresenterView(@NonNull UnLimitListPresenter<T> presenter, @NonNull UnLimitListView<T> view) {
        this.presenter = presenter;
        this.view = view;
        presenter.setListPager(this);
    }

    @Override
    public void setContainer(@NonNull WrapRecyclerView container, @Nullable RefreshLayout refreshLayout) {
        super.setContainer(container, refreshLayout);
        this.refreshLayout = refreshLayout;

        //底部加载更多
        View footView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_foot, container, false);
        setFooterView(footView);

        // One view instance serves as both last and empty view, showing loading_last_normal; the
        // subclasses set some of their own afterwards.
        View lastView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_foot_last_comment, container, false);
        ((TextView) lastView.findViewById(R.id.content_text)).setText(R.string.loading_last_normal);
        setLastView(lastView);
        setEmptyView(lastView);

        View errorView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_foot_error, container, false);
        setErrorView(errorView);
    }

    @Override
    public void onLoadDataSuccess(List<T> value) {
        super.onLoadDataSuccess(value);
        // An empty first page shows the empty view; a non-empty one that fails hasNextPage, e.g. 3
        // items with minSize 5, shows the last footer instead.
        if (pageNo <= defaultPageNo + 1) {
            view.refresh(value);
            if (value.isEmpty()) {
                showEmpty();
            } else if (!hasNextPage(value)) {
                showLast();
            }

        } else {
            // A later page that fails hasNextPage, i.e. an empty one, still goes through append
            // before the last footer is shown.
            view.append(value);
            if (!hasNextPage(value)) {
                showLast();
            }
        }
    }

    public void showRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    public void hiddenRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
