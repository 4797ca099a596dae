package com.jalvator.community.e.topic;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.Comment;

/**
 * Comment list actions; each per-comment action is keyed by the comment's string id.
 */
public interface CommentListView extends LoadMoreCallback<Comment> {

    void showError(String error);

    void setType(int type);

    void refreshComments();

    void likeComment(String id);

    void replyTo(String id);

    /**
     * Shown when no further comment pages remain.
     */
    void showNoMore();

    void deleteComment(String id);

    void reportComment(String id);

    void shareComment(String id);

    void showLoading();
}
