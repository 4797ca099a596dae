/*
 * Paged comment list that shows a comment and its topic, supplies a long comment id, and hears of
 * topic deletion or load failure.
 */
package com.jalvator.community.e.topic;

import com.jalvator.community.list.PagedListView;
import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.Topic;

public interface CommentDetailView extends PagedListView<Comment> {

    long getCommentId();

    void showComment(Comment data);

    void showTopic(Topic topic);

    void onTopicDeleted(String topicId);

    void onTopicLoadFailed();
}
