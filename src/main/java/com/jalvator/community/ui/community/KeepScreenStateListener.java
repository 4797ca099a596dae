/*
 * Keeps the screen on while a video plays on the topic detail screen, remembering in
 * contentStateHolder the player that started most recently.
 */
package com.jalvator.community.ui.community;

import android.view.WindowManager;

import app.video.player.VideoView;

class KeepScreenStateListener implements VideoView.OnStateListener {

    final TopicDetailActivity activity;

    KeepScreenStateListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaused(VideoView holder) {
        // Only a pause from that remembered player clears the flag, so pausing an older player
        // leaves the screen on.
        if (holder == activity.contentStateHolder) {
            activity.contentStateHolder = null;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onStarted(VideoView holder) {
        activity.contentStateHolder = holder;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
