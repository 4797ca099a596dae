/*
 * Each share dialog click first records a share-success statistic for that id. Id 7 then shows the
 * delete dialog, id 8 copies the topic's URL, and any other id shares the game using the
 * activity's eventConsumer.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.ui.dialog.ShareDialog;
import com.jalvator.community.util.MtaStatistics;

// 点击分享实现操作
class ShareClickListener2 implements ShareDialog.OnShareClickListener {
    final PlayGameActivity activity;

    ShareClickListener2(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareClick(int id) {
        MtaStatistics.trackShareSuccess(activity, id);
        switch (id) {
            case 7:
                activity.deleteDialog.show();
                break;

            case 8:
                activity.topic.copyUrl(activity);
                break;

            default:
                activity.topic.shareGame(activity, id, activity.eventConsumer);
                break;
        }
    }
}
