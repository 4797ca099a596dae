/*
 * Stores the clicked view's tag as the pending image path, then shows the confirmation dialog,
 * whose positive button removes that image.
 */
package com.jalvator.community.ui.setting;

import android.view.View;

class FeedbackDeleteClickListener implements View.OnClickListener {
    final FeedbackFragment owner;

    FeedbackDeleteClickListener(FeedbackFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pendingImagePath = (String) v.getTag();
        owner.confirmDialog.show();
    }
}
