/*
 * _all, value 0, means every bindable property changed.
 */
package com.jalvator.community;

/**
 * Binding resource ids. The bindings name only _all; every other id is used by its number.
 */
public class BR {
    public static final int _all = 0;
}
