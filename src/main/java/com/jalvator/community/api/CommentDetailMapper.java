/*
 * Turns a comment-post response into its Comment by setting that object's user from userInfo in
 * place and returning the same instance.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.CommentResponse;

import io.reactivex.functions.Function;

final class CommentDetailMapper implements Function<CommentResponse, Comment> {

    @Override
    public Comment apply(CommentResponse commentResponse) throws Exception {
        final Comment comment = commentResponse.commentDetail;
        comment.user = commentResponse.userInfo;
        return comment;
    }
}
