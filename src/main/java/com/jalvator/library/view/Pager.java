package com.jalvator.library.view;

/**
 * 加载分页的接口
 */
public interface Pager<D> {

	/**
	 * 加载第 pageNo 页的数据 , pageSize 页面大小
	 *
	 * @param pageNo
	 * @param pageSize
	 */
	void loadData(int pageNo, int pageSize);

	/**
	 * Takes effect on the next loadData call; the page counter is not reset.
	 */
	void setPageSize(int pageSize);

	/**
	 * 刷新，从默认页开始加载
	 */
	void refresh();

	/**
	 * 追加加载下一页，上拉加载
	 */
	void append();

	/**
	 * 加载数据失败回调
	 */
	void onLoadDataFail();

	/**
	 * 加载数据成功回调
	 * @param data
	 */
	void onLoadDataSuccess(D data);

	/**
	 * 是否有下一页
	 * @param data 加载到的数据
	 * @return true 有下一页 
	 */
	boolean hasNextPage(D data);
}
