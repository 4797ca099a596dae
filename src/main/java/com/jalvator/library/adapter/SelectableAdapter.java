/*
 * Lets callers read how many items are selected, and a selected item.
 */
package com.jalvator.library.adapter;

public interface SelectableAdapter<T> {

    int getSelectCount();

    T getSelectItem();
}
