/*
 * Runs when the delete confirmation is accepted. It deletes the given drafts through the
 * presenter, removes them from the list, leaves edit mode and posts "draft.delete".
 */
package com.jalvator.community.ui.game;

import android.content.DialogInterface;

import app.rx.RequestSource;

import java.util.List;

class DraftDeleteClickListener implements DialogInterface.OnClickListener {

    final DraftFragment fragment;
    final List drafts;

    DraftDeleteClickListener(DraftFragment fragment, List drafts) {
        this.fragment = fragment;
        this.drafts = drafts;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.presenter.deleteDrafts(drafts);
        // The list changes right away, without waiting for the delete request.
        fragment.adapter.removeDrafts(drafts);
        fragment.binding.setLoaded(false);
        fragment.adapter.setEditable(false);
        RequestSource.getInstance().post("draft.delete");
    }
}
