/*
 * Opens VideoPlayActivity with the publish activity's videoPath as the "videoPath" extra; the path
 * is read at click time, so it is whatever the field holds then.
 */
package com.jalvator.community.ui.community;

import android.content.Intent;
import android.view.View;

import com.jalvator.community.ui.media.VideoPlayActivity;

class VideoClickListener implements View.OnClickListener {

    final PublishActivity activity;

    VideoClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("videoPath", activity.videoPath);
        activity.startActivity(intent);
    }

}
