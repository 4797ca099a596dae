/*
 * Adds to list screens the two ways page data arrives: appended or replacing all items.
 */
package com.jalvator.community.list;

import java.util.List;

public interface ListDataView<T> extends BaseListView {
    //Add more
    void appendItems(List<T> items);

    //Update new
    void replaceItems(List<T> items);
}
