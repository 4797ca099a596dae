package com.jalvator.community.list;

//包含分页的列表
public interface PagedListView<T> extends ListDataView<T> {
}
