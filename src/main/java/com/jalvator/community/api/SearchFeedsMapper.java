/*
 * Reduces a search result wrapper to its feeds list; a null list makes RxJava 2's map signal an
 * error instead of emitting.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.TopicSearch;
import com.jalvator.community.entity.TopicSearchList;

import io.reactivex.functions.Function;

import java.util.List;

final class SearchFeedsMapper implements Function<TopicSearchList, List<TopicSearch>> {
    @Override
    public List<TopicSearch> apply(TopicSearchList list) throws Exception {
        return list.feeds;
    }
}
