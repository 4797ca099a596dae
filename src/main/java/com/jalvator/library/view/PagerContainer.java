package com.jalvator.library.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 分页容器
 */
public interface PagerContainer<C, R, D> extends Pager<D> {

	/**
	 * 设置数据展示容器 ，R 刷新布局
	 * @param container 数据展示容器
	 * @param refresh  刷新布局
	 */
	void setContainer(@NonNull C container, @Nullable R refresh);

	/**
	 * 尾布局 上拉时使用
	 * @param footerView
	 */
	void setFooterView(@NonNull View footerView);

	/**
	 * 错误页面
	 * @param errorView
	 */
	void setErrorView(@NonNull View errorView);

	/**
	 * 默认的分页大小
	 * @param defaultPageSize
	 */
	void setDefaultPageSize(int defaultPageSize);

	/**
	 * 默认第{@code defaultPageNo}页
	 * @param defaultPageNo
	 */
	void setDefaultPageNo(int defaultPageNo);
}
