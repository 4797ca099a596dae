/*
 * Copies the text held in the activity's topicId field to the clipboard when the dialog's first
 * item is chosen.
 */
package com.jalvator.community.ui.community;

import android.content.DialogInterface;

import com.jalvator.community.util.AppUtils;

class CopyTextClickListener implements DialogInterface.OnClickListener {

    final TopicDetailActivity activity;

    CopyTextClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other item does nothing.
        if (which == 0) {
            AppUtils.copyToClipboard(activity, activity.topicId);
        }
    }

}
