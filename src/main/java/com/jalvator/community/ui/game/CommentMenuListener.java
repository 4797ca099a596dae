/*
 * Handles taps in a comment's text menu. Position 0 copies the selected comment's text to the
 * clipboard, position 1 deletes it, and other positions do nothing.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.ui.dialog.TextListDialog;
import com.jalvator.community.util.AppUtils;

import app.rx.RequestSource;

class CommentMenuListener implements TextListDialog.OnItemClickListener {
    final CommentFragment host;

    CommentMenuListener(CommentFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                AppUtils.copyToClipboard(host.getActivity(),host.selectedComment.text);
                break;
            case 1:
                // The comment is removed from the adapter right after the delete request is made,
                // without waiting for a result. "comment.delete" is then posted with the topic id.
                host.presenter.deleteComment(host.selectedComment.id);
                host.adapter.removeById(host.selectedComment.id);
                RequestSource.getInstance().post("comment.delete", host.topicId);
                break;
            default:
                break;
        }
    }
}
