/*
 * Unwraps a TopicItem to its Topic feed, sets the topic's user from the accompanying users field
 * and returns that same object.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicItem;

import io.reactivex.functions.Function;

final class TopicFeedMapper implements Function<TopicItem, Topic> {
    @Override
    public Topic apply(TopicItem topicItem) throws Exception {
        Topic feed = topicItem.feeds;
        feed.user = topicItem.users;
        return feed;
    }
}
