/*
 * Hands a video that changes screen mode to a separate player activity, passing its path and its
 * current position as extras.
 */
package com.jalvator.community.ui.community;

import android.content.Intent;

import com.jalvator.community.ui.media.VideoPlayActivity;

import app.video.player.VideoView;

class FullScreenModeListener implements VideoView.ScreenModeListener {

    final TopicDetailActivity activity;

    FullScreenModeListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onScreenModeChanged(VideoView holder, int mode) {
        // The inline player is paused and kept in activity.videoHolder before the player activity
        // starts with request code 1; the mode value is not examined and the method returns false.
        holder.pause();
        activity.videoHolder = holder;

        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("videoPath", holder.getVideoPath());
        intent.putExtra("currentPosition", holder.getCurrentPosition());
        activity.startActivityForResult(intent, 1);
        return false;
    }

}
