package com.jalvator.community.api;

import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.CommentResponse;

import d.a.d.e_2;

/**
 * Flattens the comment response into a single Comment carrying its author.
 */
final class CommentDetailMapper implements e_2<CommentResponse, Comment> {

    @Override
    public Comment apply(CommentResponse commentResponse) throws Exception {
        // Mutates and returns the object from the response; a null commentDetail throws here.
        final Comment comment = commentResponse.commentDetail;
        comment.user = commentResponse.userInfo;
        return comment;
    }
}
