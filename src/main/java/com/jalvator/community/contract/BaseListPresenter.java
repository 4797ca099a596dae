/*
 * Presenter side of BaseListPager: receives the pager and loads pages of T.
 */
package com.jalvator.community.contract;

public interface BaseListPresenter<T> extends BasePresenter {

    void setListPager(BaseListPager<T> listPager);

    void loadData();

    void loadData(int pageNo, int pageSize);

}
