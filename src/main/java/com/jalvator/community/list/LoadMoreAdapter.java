/*
 * Pages list data on top of PagingController. loadPage forwards requests to a LoadMoreCallback,
 * and results return through onLoadSuccess, which replaces items for the first page and appends
 * them after that. It also shows empty or no-more footers. bind must run before any load, since
 * loadPage and onLoadSuccess use the two callbacks it sets; attach installs footer views and keeps
 * the RefreshView for the loading spinner.
 */
package com.jalvator.community.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.widget.refresh.PagingController;
import app.widget.refresh.RefreshView;

import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

import java.util.List;

public class LoadMoreAdapter<T> extends PagingController<List<T>> {

    private LoadMoreCallback<T> loadMoreCallback;
    private PagedListView<T> dataCallback;
    /**
     * A page with fewer items than pageSize is treated as the last one: with the default 5, a page
     * of 3 shows the no-more footer.
     */
    private int pageSize = 5;
    private RefreshView footerController;

    public void onLoadSuccess(List<T> data) {
        super.onLoadSuccess(data);
        // currentPage and startPage are kept by PagingController, and any page up to startPage + 1
        // counts as the first.
        if (currentPage <= startPage + 1) {
            //第一页
            dataCallback.replaceItems(data);
            // An empty first page shows the empty view instead of no-more, though both are the
            // same inflated view here.
            if (data.isEmpty()) {
                showEmpty();
            } else if (!hasMoreData(data)) {
                showNoMore();
            }
        } else {
            //非第一页
            dataCallback.appendItems(data);
            if (!hasMoreData(data)) {
                showNoMore();
            }
        }
    }

    public void showLoading() {
        if (footerController != null) {
            footerController.setRefreshing(true);
        }
    }

    public void hideLoading() {
        if (footerController != null) {
            footerController.setRefreshing(false);
        }
    }

    @Override
    public void loadPage(int pageToLoad, int pageSize) {
        // The page size fills onScrolled's second parameter.
        loadMoreCallback.onScrolled(pageToLoad, pageSize);
    }

    @Override
    public boolean hasMoreData(List<T> data) {
        return data.size() >= pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    //绑定
    public void bind(LoadMoreCallback<T> loadMoreCallback, PagedListView<T> dataCallback) {
        this.loadMoreCallback = loadMoreCallback;
        this.dataCallback = dataCallback;
        // Gives the callback a back reference so it can drive this adapter.
        loadMoreCallback.attachAdapter(this);
    }

    @Override
    public void attach(WrapRecyclerView list, RefreshView footer) {
        // The base controller's attach runs first, before the footer views are installed.
        super.attach(list, footer);
        this.footerController = footer;
        //底部更多
        View footView = LayoutInflater.from(list.getContext()).inflate(R.layout.layout_foot, list, false);
        setLoadingView(footView);
        //没有数据、没有更多
        View lastCommentView = LayoutInflater.from(list.getContext()).inflate(R.layout.layout_foot_last_comment, list, false);
        TextView textView = lastCommentView.findViewById(R.id.content_text);
        textView.setText(com.jalvator.tool.R.string.loading_last_normal);
        // One view, with the loading_last_normal text, serves as both the no-more and the empty
        // footer.
        setNoMoreView(lastCommentView);
        setEmptyView(lastCommentView);
        //重试
        View errorView = LayoutInflater.from(list.getContext()).inflate(R.layout.layout_foot_error, list, false);
        setRetryView(errorView);
    }
}
