/*
 * Opens the comment options dialog on a long press, but only for a comment written by the
 * signed-in user, and records that comment in activity.comment for the dialog's actions to use.
 */
package com.jalvator.community.ui.community;

import android.text.TextUtils;
import android.view.View;

import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.User;

import app.adapter.RecyclerListAdapter;

class CommentLongClickListener implements RecyclerListAdapter.OnItemLongClickListener {

    final TopicDetailActivity activity;

    CommentLongClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(View v, int position, long id) {
        // Every path returns true, so the long press is consumed even when no dialog is shown.
        if (User.mine == null) {
            return true;
        }

        Comment comment = activity.commentAdapter.getItem(position);

        if (!TextUtils.equals(comment.user.openid, User.getMine().openid)) {
            return true;
        }

        activity.comment = comment;
        activity.optionDialog.show();
        return true;
    }

}
