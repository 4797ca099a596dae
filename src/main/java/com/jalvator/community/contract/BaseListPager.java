/*
 * Pages a RecyclerView list whose responses are ItemList wrappers carrying data and a paging
 * total. A caller wires it with setPresenterView, then setContainer; loadData forwards each page
 * request to the presenter, and onLoadDataSuccess routes the returned data to the view, replacing
 * the list for the first page and appending for later ones.
 */
package com.jalvator.community.contract;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.entity.ItemList;
import com.jalvator.library.view.RecyclerviewPager;
import com.jalvator.library.view.RefreshLayout;
import com.jalvator.library.widget.WrapRecyclerView;

public class BaseListPager<T> extends RecyclerviewPager<ItemList<T>> {

    private BaseListPresenter<T> presenter;

    private BaseListView<T> view;

    private RefreshLayout refreshLayout;

    /**
     * Requires setPresenterView to have run first, since presenter is null until then.
     */
    @Override
    public void loadData(int pageNo, int pageSize) {
        presenter.loadData(pageNo, pageSize);
    }

    /**
     * Compares against paging.totalPage: with totalPage 3, pageNo 3 gives true and pageNo 4 gives
     * false.
     */
    @Override
    public boolean hasNextPage(ItemList<T> items) {
        return pageNo <= items.paging.totalPage;
    }

    /**
     * Also hands this pager to the presenter, so the presenter holds a reference back to it.
     */
    public void setPresenterView(@NonNull BaseListPresenter<T> presenter, @NonNull BaseListView<T> view) {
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

        View errorView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_foot_error, container, false);
        setErrorView(errorView);
    }

    @Override
    public void onLoadDataSuccess(ItemList<T> value) {
        super.onLoadDataSuccess(value);
        // A pageNo up to defaultPageNo + 1 counts as the first page, e.g. pages 1 and 2 when
        // defaultPageNo is 1; that data replaces the list, and an empty result shows the empty
        // view.
        if (pageNo <= defaultPageNo + 1) {
            view.refresh(value.data);
            if (value.data.isEmpty()) {
                showEmpty();
            }

        } else {
            view.append(value.data);
        }
    }

    /**
     * Null-checked because setContainer accepts a null RefreshLayout.
     */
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
