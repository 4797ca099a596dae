/*
 * On the dialog's first item, deletes the comment saved by the long-press listener: the presenter
 * is asked to delete it, the header's count drops by one and the adapter removes it by id.
 */
package com.jalvator.community.ui.community;

import android.content.DialogInterface;

class DeleteCommentClickListener implements DialogInterface.OnClickListener {

    final TopicDetailActivity activity;

    DeleteCommentClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.presenter.deleteComment(activity.comment.id);
            activity.header.decrementCommentCount();
            activity.commentAdapter.removeById(activity.comment.id);
        }
    }

}
