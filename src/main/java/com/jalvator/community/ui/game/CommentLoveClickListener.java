/*
 * Toggles the like on a comment: it requires login, reads the Comment from the clicked view's tag,
 * sends the like or unlike request, then updates the list at once.
 */
package com.jalvator.community.ui.game;

import android.view.View;

import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.User;

class CommentLoveClickListener implements View.OnClickListener {

    final CommentFragment fragment;

    CommentLoveClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!User.checkLogin(fragment.getActivity())) {
            return;
        }
        // The adapter must put the Comment in the view's tag; isLove picks the direction.
        Comment model = (Comment) v.getTag();
        if (model.isLove()) {
            fragment.presenter.unlikeComment(model.id);
            fragment.unlikeComment(model.id);
        } else {
            fragment.presenter.likeComment(model.id);
            fragment.likeComment(model.id);
        }
    }
}
