/*
 * Handles share results for the recommend list. Only a result of 1 with a selected topic counts
 * the share through the presenter, raises the adapter's share count and records a share statistic.
 */
package com.jalvator.community.ui.game;

import app.util2.Logger;

import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.share.ShareCallback;

class ShareResultListener implements ShareCallback {
    final GameRecommendFragment host;

    ShareResultListener(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void onResult(int requestCode, int result) {
        Logger.info(host.tag, "onShareResult platform = " + requestCode + ",result = " + result);
        // Any other result, or a missing selected topic, is only logged.
        if (result == 1 && host.selectedTopic != null) {
            host.presenter.countShare(host.selectedTopic.id);
            // The item at the layout manager's first visible position is marked as shared.
            host.adapter.incrementShareCount(host.layoutManager.findFirstVisibleItemPosition());
            MtaStatistics.trackShareSuccess(host.getActivity(), requestCode);
        }
    }
}
