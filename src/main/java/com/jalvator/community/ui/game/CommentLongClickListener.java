/*
 * Opens one of CommentFragment's two option dialogs when a comment is long-pressed, choosing by
 * whether the comment author's openid matches the signed-in user's.
 */
package com.jalvator.community.ui.game;

import android.text.TextUtils;
import android.view.View;

import app.adapter.RecyclerListAdapter;
import app.util2.Logger;

import com.jalvator.community.entity.User;

class CommentLongClickListener implements RecyclerListAdapter.OnItemLongClickListener {

    final CommentFragment fragment;

    CommentLongClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(View view, int position, long id) {
        // With no signed-in user, the press is consumed and no menu opens.
        if (User.mine == null) {
            return true;
        }
        fragment.selectedComment = fragment.adapter.getItem(position);
        Logger.info(fragment.tag, fragment.selectedComment.user.openid + " # " + User.getMine().openid);
        // Differing openids show ownOptionsDialog, and matching ones show optionsDialog.
        if (!TextUtils.equals(fragment.selectedComment.user.openid, User.getMine().openid)) {
            fragment.ownOptionsDialog.show();
        } else {
            fragment.optionsDialog.show();
        }
        return true;
    }
}
