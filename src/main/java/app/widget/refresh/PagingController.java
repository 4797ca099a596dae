/*
 * Drives page-by-page loading for a WrapRecyclerView with an optional pull-to-refresh view.
 * refresh restarts at startPage and loadMore requests currentPage. The subclass's loadPage must
 * then call onLoadSuccess or onLoadFailed, which clear the loading flag that blocks overlapping
 * requests. On success, currentPage advances and hasMoreData decides hasMore, which together with
 * loadMoreEnabled gates the scroll listener. Loading, empty, retry and no-more footers are swapped
 * in with setFooterView, so attach must run before any footer is shown.
 */
package app.widget.refresh;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;

public abstract class PagingController<D> implements PagingLoader<WrapRecyclerView, RefreshView, D> {
    private WrapRecyclerView recyclerView;
    private RefreshView refreshView;

    protected int startPage = 1;
    protected int pageSize = 20;
    /**
     * currentPage and loadPageSize copy the initial values when the object is built. Changing
     * startPage or pageSize later does not update them, although refresh does reset currentPage to
     * the current startPage.
     */
    protected int currentPage = startPage;
    protected int loadPageSize = pageSize;
    /**
     * These flags are package-private so LoadMoreScrollListener can read them directly when
     * scrolling stops.
     */
    boolean loadMoreEnabled = true;
    boolean loading;
    boolean hasMore;

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new RefreshRelay(this);
    private View.OnClickListener retryClickListener = new RetryClickRelay(this);
    private RecyclerView.OnScrollListener scrollListener = new LoadMoreScrollListener(this);

    private View loadingView;
    private View emptyView;
    private View retryView;
    private View noMoreView;

    private void showLoading() {
        // Re-opens scroll-triggered loading whether or not a loading view is configured, including
        // after a retry.
        hasMore = true;
        loadMoreEnabled = true;
        if (loadingView == null)
            return;
        recyclerView.setFooterView(loadingView, 1);
    }

    private void hideLoading() {
        // Clearing hasMore stops scroll-triggered loads. The footer is removed only when a loading
        // view exists and a footer is present.
        hasMore = false;
        if (loadingView == null || recyclerView.getFootersCount() <= 0)
            return;
        recyclerView.removeFooterView();
    }

    public void setNoMoreView(View noMoreView) {
        this.noMoreView = noMoreView;
    }

    protected void showEmpty() {
        if (emptyView == null)
            return;
        recyclerView.setFooterView(emptyView, 2);
    }

    protected void showRetry() {
        // Disabling load-more stops scrolling from re-requesting the failed page. Clicking the
        // retry view goes through RetryClickRelay to retry, which re-enables loading.
        loadMoreEnabled = false;
        if (retryView == null)
            return;
        recyclerView.setFooterView(retryView, 3);
    }

    protected void showNoMore() {
        if (noMoreView == null)
            return;
        recyclerView.setFooterView(noMoreView, 4);
    }

    public void attach(WrapRecyclerView recyclerView, RefreshView refreshView) {
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;

        this.recyclerView.setHasFixedSize(true);
        SimpleItemAnimator animator = new DefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);
        this.recyclerView.setItemAnimator(animator);

        this.recyclerView.addOnScrollListener(scrollListener);
        if (refreshView != null)
            refreshView.setRefreshListener(refreshListener);
    }

    public void setRetryView(View retryView) {
        this.retryView = retryView;
        // retryView must be non-null, because the click listener is attached to it immediately.
        this.retryView.setOnClickListener(retryClickListener);
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    protected void retry() {
        // showLoading restores loadMoreEnabled and hasMore before the failed currentPage is
        // requested again.
        showLoading();
        loadMore();
    }

    /**
     * Shares its monitor with loadMore, and a call made while a load is in progress is dropped
     * rather than queued.
     */
    public synchronized void refresh() {
        if (loading) {
            return;
        }

        loading = true;
        hasMore = true;
        currentPage = startPage;
        // Example with the defaults: this requests page 1 with size 20, success moves currentPage
        // to 2, and the next loadMore requests page 2.
        loadPage(currentPage, loadPageSize);
    }

    public void onLoadFailed() {
        loading = false;
        if (refreshView != null)
            refreshView.setRefreshing(false);
        // A failed first page shows no retry footer; only pages after startPage do. Example: page
        // 2 fails with currentPage 2 > 1, so the retry view appears.
        if (currentPage > startPage)
            showRetry();
    }


    public void onLoadSuccess(D value) {
        loading = false;
        if (refreshView != null)
            refreshView.setRefreshing(false);
        // Incremented on every success, including a refresh, so the next loadMore asks for the
        // following page.
        currentPage++;

        if (hasMoreData(value)) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
    }

    public synchronized void loadMore() {
        if (loading) {
            return;
        }

        loading = true;
        loadPage(currentPage, loadPageSize);
    }
}
