/*
 * Toggles a like on the comment stored in the clicked view's tag, after a login check; the
 * presenter sends the change and the activity marks the comment at once.
 */
package com.jalvator.community.ui.community;

import android.view.View;

import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.User;

class LoveCommentClickListener implements View.OnClickListener {

    final TopicDetailActivity activity;

    LoveCommentClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!User.checkLogin(activity)) {
            return;
        }

        // The tag must be a Comment; its isLove value decides which way the toggle goes.
        Comment comment = (Comment) view.getTag();

        if (comment.isLove()) {
            activity.presenter.unlikeComment(comment.id);
            activity.markUnliked(comment.id);
        } else {
            activity.presenter.likeComment(comment.id);
            activity.markLiked(comment.id);
        }
    }

}
