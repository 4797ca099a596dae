/*
 * BaseListView for UnLimitListPager screens, plus a perFilterData hook taking a list.
 */
package com.jalvator.community.contract;

import java.util.List;

public interface UnLimitListView<T> extends BaseListView<T> {
    void perFilterData(List<T> listDate);
}
