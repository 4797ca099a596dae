/*
 * Paging counters as received: page, total, totalPage and limit.
 */
package com.jalvator.community.entity;

public class Page {
    public int page;
    public int total;
    public int totalPage;
    public int limit;
}
