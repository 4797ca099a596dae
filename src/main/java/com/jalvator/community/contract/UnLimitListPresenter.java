/*
 * Presenter side of UnLimitListPager: receives the pager and loads pages.
 */
package com.jalvator.community.contract;

public interface UnLimitListPresenter<T> extends BasePresenter {

    void setListPager(UnLimitListPager<T> listPager);

    void loadData();

    void loadData(int pageNo, int pageSize);

}
