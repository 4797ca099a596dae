package com.jalvator.community.ui.community;

import android.content.DialogInterface;

/**
 * Confirm button of the delete-topic dialog: deletes the topic.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    final TopicDetailActivity activity;

    CancelClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.deleteTopic();
    }

}
