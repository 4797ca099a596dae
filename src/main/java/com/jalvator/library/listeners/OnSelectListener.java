package com.jalvator.library.listeners;

/**
 * Callback for selecting and deselecting items, with a separate signal once selection is complete.
 */
public interface OnSelectListener<T> {

    /**
     * @param isSelect true 选中  false 撤销选中
     */
    void onSelect(T t, boolean isSelect);

    void onSelectOver();

}
