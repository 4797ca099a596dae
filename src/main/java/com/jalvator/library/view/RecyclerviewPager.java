/*
 * Drives page-by-page loading into a WrapRecyclerView. refresh() restarts at defaultPageNo and
 * append() requests the current pageNo, and the subclass's loadData must end by calling
 * onLoadDataSuccess or onLoadDataFail. Those callbacks clear the appending flag, advance pageNo on
 * success, and switch the footer between the load-more, error, empty and last-page views. A scroll
 * listener calls append() when the list comes to rest on its last item, gated by more, appending
 * and listener. A pull-to-refresh callback calls refresh(), and tapping the error view retries the
 * failed page.
 */
package com.jalvator.library.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;

/**
 * Recyclerview分页
 */
public abstract class RecyclerviewPager<D> implements PagerContainer<WrapRecyclerView, RefreshLayout, D> {

	// 尾布局，错误布局，空布局，底布局的类型
	private static final int TYPE_FOOTER = 1; // 尾布局
	/**
	 * Each TYPE_ value is passed with its view as the second argument of
	 * WrapRecyclerView.setFooterView.
	 */
	private static final int TYPE_EMPTY = 2;  // 空布局
	private static final int TYPE_ERROR = 3;  // 错误类型
	private static final int TYPE_LAST = 4;   // 最后一页


	private View footerView;        // 尾部的布局
	private View emptyView;         // 空布局
	private View errorView;         // 错误的视图
	private View lastView;         // 已经最后一页


	private WrapRecyclerView recyclerView;  // 如果要加载更多 这里要用WrapRecyclerView
	private RefreshLayout refreshLayout;
	/**
	 * refresh() and addFooter() set this true and noNextPage() sets it false; the scroll listener
	 * only appends while it is true.
	 */
	private boolean more;                  // 是否还有数据
	/**
	 * Guards refresh() and append() against overlapping loads. It stays true until
	 * onLoadDataSuccess or onLoadDataFail runs, so a load that never reports back blocks every
	 * later refresh and append.
	 */
	private boolean appending;              // 是否正在加载
	// 默认在第一页 第1页开始
	protected int defaultPageNo = 1;

	protected int defaultPageSize = 20;

	/**
	 * Takes defaultPageNo's initial value of 1 at construction; setDefaultPageNo keeps the two in
	 * step afterwards.
	 */
	protected int pageNo = defaultPageNo;

	protected int pageSize = defaultPageSize;

	/**
	 * 设置Recycler 和刷新布局
	 *
	 * @param container recyclerview
	 * @param refresh
	 */
	@Override
	public void setContainer(@NonNull WrapRecyclerView container,
							 @Nullable RefreshLayout refresh) {
		this.recyclerView = container;
		this.refreshLayout = refresh;
		recyclerView.setHasFixedSize(true);
		DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
		// Change animations are off, so items updated in place are not cross-faded.
		defaultItemAnimator.setSupportsChangeAnimations(false);
		recyclerView.setItemAnimator(defaultItemAnimator);
		// 监听滑动的距离
		container.addOnScrollListener(onScrollListener);
		// 设置刷新页面的监听
		if (refresh != null)
			refresh.setOnRefreshListener(refreshListener);
	}

	/**
	 * 尾布局 上拉时使用
	 *
	 * @param footerView
	 */
	@Override
	public void setFooterView(@NonNull View footerView) {
		this.footerView = footerView;
	}


	/**
	 * 空布局
	 *
	 * @param emptyView
	 */
	public void setEmptyView(@NonNull View emptyView) {
		this.emptyView = emptyView;
	}

	/**
	 * 最后一页的布局
	 *
	 * @param lastView
	 */
	public void setLastView(@NonNull View lastView) {
		this.lastView = lastView;
	}

	/**
	 * 出错页面设置
	 *
	 * @param errorView
	 */
	@Override
	public void setErrorView(@NonNull View errorView) {
		this.errorView = errorView;
		errorView.setOnClickListener(tryLoadListener);
	}

	@Override
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 刷新数据
	 */
	@Override
	public synchronized void refresh() {
		// Only the first caller starts a load; a refresh that arrives while a page is loading is
		// dropped, not queued.
		if (appending) {
			return;
		} else {
			appending = true;
			// Resetting more to true re-enables scroll paging even after an earlier load reached
			// the last page.
			more = true;
		}
		pageNo = defaultPageNo;
		loadData(pageNo, pageSize);
	}

	/**
	 * 追加数据
	 */
	@Override
	public synchronized void append() {
		if (appending) {
			return;
		} else {
			appending = true;
		}
		// pageNo is not reset here: it already holds the next page, advanced by the last
		// onLoadDataSuccess.
		loadData(pageNo, pageSize);
	}

	/**
	 * 数据加载失败
	 */
	@Override
	public void onLoadDataFail() {
		appending = false;
		if (refreshLayout != null)
			refreshLayout.setRefreshing(false);
		// The error footer appears only after at least one page has loaded. With defaultPageNo 1,
		// a failed page 2 (pageNo 2) shows it, while a failed first load (pageNo 1) only stops the
		// refresh spinner.
		if (pageNo > defaultPageNo) {
			showError();
		}
	}

	@Override
	public void onLoadDataSuccess(D data) {
		appending = false;
		if (refreshLayout != null)
			refreshLayout.setRefreshing(false);
		// Afterwards pageNo names the next page to request: refresh loads page 1, success makes
		// pageNo 2, and the next append loads page 2.
		++pageNo;
		// A true result keeps the load-more footer and scroll paging; a false result removes the
		// footer and stops paging.
		if (hasNextPage(data)) {
			addFooter();
		} else {
			noNextPage();
		}
	}


	/**
	 * 设置初始化的第{@link #defaultPageNo} 页
	 *
	 * @param defaultPageNo
	 */
	@Override
	public void setDefaultPageNo(int defaultPageNo) {
		this.defaultPageNo = defaultPageNo;
		// Also resets the current page, so the next append starts from the new default.
		pageNo = defaultPageNo;
	}

	@Override
	public void setDefaultPageSize(int defaultPageSize) {
		this.defaultPageSize = defaultPageSize;
		pageSize = defaultPageSize;
	}

	/**
	 * 当满足分页的条件时，添加上拉的底部布局
	 */
	private void addFooter() {
		more = true;
		// Turns the scroll listener back on after showError turned it off.
		listener = true;
		if (footerView == null)
			return;
		recyclerView.setFooterView(footerView, TYPE_FOOTER);
	}

	/**
	 * 没有下一页时，移除上拉的底部布局
	 */
	private void noNextPage() {
		// 没有更多数据的状态标志
		more = false;
		if (footerView != null) {
			// Removes a footer only when a load-more footer was configured and a footer is
			// present.
			if (recyclerView.getFootersCount() > 0)
				recyclerView.removeFooterView();
		}
	}

	protected void showEmpty() {
		if (emptyView == null)
			return;
		recyclerView.setFooterView(emptyView, TYPE_EMPTY);
	}

	protected void showLast() {
		if (lastView == null)
			return;
		recyclerView.setFooterView(lastView, TYPE_LAST);
	}

	protected void showError() {
		// Stops scroll paging so the list does not keep retrying on its own. Paging resumes only
		// through addFooter, for example when the error view is tapped.
		listener = false;
		if (errorView == null)
			return;
		recyclerView.setFooterView(errorView, TYPE_ERROR);
	}

	protected void reload() {
		// addFooter must run first: it sets listener and more back to true and replaces the error
		// footer. append then requests the same pageNo that failed.
		addFooter();
		append();
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getDefaultPageNo() {
		return defaultPageNo;
	}

	public int getDefaultPageSize() {
		return defaultPageSize;
	}

	/**
	 * 是否需要分页监听
	 */
	private boolean listener = true;

	/**
	 * 刷新监听
	 */
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

		@Override
		public void onRefresh() {
			refresh();
		}
	};


	private View.OnClickListener tryLoadListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			reload();
		}
	};

	/**
	 * 滑动监听
	 */
	private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView recyclerview, int dx, int dy) {
			super.onScrolled(recyclerview, dx, dy);
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerview,
										 int newState) {
			// The scroll listener is off while the error footer is shown.
			if (!listener)
				return;
			RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();

			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				if (layoutManager instanceof LinearLayoutManager) {
					LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
					scrollStateChanged(recyclerview, linearLayoutManager);
				} else if (layoutManager instanceof StaggeredGridLayoutManager) {
					StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
					scrollStateChanged(recyclerview, staggeredGridLayoutManager);
				}
			}

		}

		private void scrollStateChanged(RecyclerView recyclerview, LinearLayoutManager layoutManager) {
			int lastVisibleItemPostion = layoutManager.findLastVisibleItemPosition();
			// With a LinearLayoutManager, or GridLayoutManager as its subclass, this fires when
			// the last visible position is the adapter's final index, for example position 39 of
			// 40 items.
			if (lastVisibleItemPostion == recyclerview.getAdapter().getItemCount() - 1 &&
					!appending &&
					more) {
				append();
			}
		}

		/**
		 * @param recyclerview
		 * @param layoutManager
		 */
		private void scrollStateChanged(RecyclerView recyclerview, StaggeredGridLayoutManager layoutManager) {
			// 此种layoutmanager 滚动到最后一项 可能几项
			int[] lastPositions = new int[layoutManager.getSpanCount()];

			// A staggered grid reports one last visible position per span; paging fires if any
			// span has reached the final item.
			layoutManager.findLastVisibleItemPositions(lastPositions);
			boolean last = false;
			for (int position : lastPositions) {
				if (position == recyclerview.getAdapter().getItemCount() - 1) {
					last = true;
					break;
				}
			}
			if (last && !appending &&
					more) {
				append();
			}
		}
	};
}
