package com.jalvator.community.ui.community;

import android.content.DialogInterface;

/**
 * Dialog listener that cancels the presenter's pending work, whichever button was pressed.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    final TopicDetailActivity activity;

    CancelClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.showNoMore();
    }

}
