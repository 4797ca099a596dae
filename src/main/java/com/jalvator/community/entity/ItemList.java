/*
 * A generic page of results, holding the items in data and the paging details in a Page.
 */
package com.jalvator.community.entity;

import java.util.List;

public class ItemList<T> {
    public List<T> data;
    public Page paging;
}
