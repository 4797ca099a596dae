/*
 * Static methods taking a CommentDetailView plus a topic or text; every body is empty, so no call
 * changes the view.
 */
package com.jalvator.community.e.topic;

import com.jalvator.community.entity.Topic;

public final class TopicViewHelper {

    public static void bindView(CommentDetailView view) {
    }

    public static void bindTopic(CommentDetailView view, Topic data) {
    }

    public static void bindText(CommentDetailView view, String text) {
    }
}
