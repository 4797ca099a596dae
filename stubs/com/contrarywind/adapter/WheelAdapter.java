/*
 * Stand-in for contrarywind's com.contrarywind.adapter.WheelAdapter (Android-PickerView, not served
 * here): the items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
