/*
 * Acts only when a share reports state 1. It asks the presenter to count the share for this topic,
 * raises the local share count by one and records the share statistic. Every other state is
 * ignored.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.share.ShareCallback;

/**
 * 分享判断
 */
class ShareResultListener3 implements ShareCallback {
    final PlayGameActivity activity;

    ShareResultListener3(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int id, int state) {
        // 分享成功
        if (state == 1) {
            activity.presenter.countShare(activity.topic.id);
            activity.topic.record.setShareCount(activity.topic.record.getShareCount() + 1);
            // MTA分享成功
            MtaStatistics.trackShareSuccess(activity, id);
        }
    }
}
