/*
 * Implemented by whoever fetches pages: it is handed its LoadMoreAdapter on bind, and onScrolled
 * then receives the page to load and the page size.
 */
package com.jalvator.community.list;

public interface LoadMoreCallback<T> extends ListMarker {

    void attachAdapter(LoadMoreAdapter<T> adapter);

    void onScrolled(int currentPage, int totalPage);

    void onLoadMore();
}
