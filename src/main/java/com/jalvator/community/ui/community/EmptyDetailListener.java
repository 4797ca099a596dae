/*
 * Share callback tied to a topic detail activity; its onResult ignores every share outcome.
 */
package com.jalvator.community.ui.community;

import com.jalvator.community.share.ShareCallback;

class EmptyDetailListener implements ShareCallback {

    final TopicDetailActivity activity;

    EmptyDetailListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type, int which) {

    }

}
