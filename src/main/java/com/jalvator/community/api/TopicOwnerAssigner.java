/*
 * Sets a topic's user to User.getMine() in place and returns the same topic, applied after
 * publishing.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;

import io.reactivex.functions.Function;

final class TopicOwnerAssigner implements Function<Topic, Topic> {

    @Override
    public Topic apply(Topic topic) throws Exception {
        topic.user = User.getMine();
        return topic;
    }
}
