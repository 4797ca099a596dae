/*
 * Handles a choice from the share dialog by its index, reading the topic from the detail header
 * each time it is needed.
 */
package com.jalvator.community.ui.community;

import android.content.Intent;
import android.os.Bundle;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.dialog.ShareDialog;
import com.jalvator.community.ui.setting.ReportFragment;

class ShareClickListener implements ShareDialog.OnShareClickListener {

    final TopicDetailActivity activity;

    ShareClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareClick(int which) {
        switch (which) {
            // Index 7 only shows activity.deleteDialog; the deletion runs from that dialog.
            case 7:
                activity.deleteDialog.show();
                break;
            // Index 8 copies the topic's link through the topic itself.
            case 8:
                Topic topic = activity.header.getTopic();
                topic.copyUrl(activity);
                break;
            // Index 10 opens ReportFragment with type 2 and the topic's share URL, its author's
            // openid and its id as arguments.
            case 10:
                Topic topic1 = activity.header.getTopic();
                Bundle args = new Bundle();
                args.putInt("type", 2);
                args.putString("url", topic1.shareUrl);
                args.putString("userId", topic1.user.openid);
                args.putString("topicId", topic1.id);
                Intent reportIntent = FragmentActivity.createIntent(activity, ReportFragment.class, args);
                activity.startActivity(reportIntent);
                break;
            // Every other index, 9 included, goes to shareGame together with the activity's
            // presenter callback.
            default:
                Topic topic3 = activity.header.getTopic();
                topic3.shareGame(activity, which, activity.presenterCallback);
                break;
        }
    }

}
