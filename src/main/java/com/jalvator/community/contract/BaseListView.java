/*
 * View side of BaseListPager: refresh replaces the list, append extends it.
 */
package com.jalvator.community.contract;

import java.util.List;

public interface BaseListView<T> extends BaseView {
    void refresh(List<T> data);

    void append(List<T> data);
}
