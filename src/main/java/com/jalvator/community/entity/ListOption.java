/*
 * Pairs any payload with an integer type tag chosen by the caller.
 */
package com.jalvator.community.entity;

public class ListOption<T> {
    public int type;
    public T data;

    public ListOption(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
