package com.jalvator.community.e.topic;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.Comment;

/**
 * Actions on one topic and its comments. setTopicId (loadTopic also calls it) stores the topic
 * that the topic and comment requests then go to; the per-comment actions take the comment's
 * string id.
 */
public interface CommentListView extends LoadMoreCallback<Comment> {

    void setTopicId(String topicId);

    void setType(int type);

    void likeTopic();

    void likeComment(String id);

    void postComment(String content);

    void deleteTopic();

    void loadTopic(String topicId);

    void unlikeComment(String id);

    void deleteComment(String id);

    void unlikeTopic();
}
