/*
 * Switches an inline player to full screen. It pauses the player, remembers it in the fragment as
 * pendingPlayer, and starts VideoPlayActivity with the video path and current position under
 * request code 1.
 */
package com.jalvator.community.ui.community;

import android.content.Intent;

import com.jalvator.community.ui.media.VideoPlayActivity;

import app.video.player.VideoView;

class FullScreenListener implements VideoView.ScreenModeListener {
    final CommunityFragment fragment;

    FullScreenListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onScreenModeChanged(VideoView videoView, int screenMode) {
        videoView.pause();
        fragment.pendingPlayer = videoView;
        Intent intent = new Intent(fragment.getActivity(), VideoPlayActivity.class);
        intent.putExtra("videoPath", videoView.getVideoPath());
        intent.putExtra("currentPosition", videoView.getCurrentPosition());
        fragment.startActivityForResult(intent, 1);
        // The inline player is left paused, so only the launched screen plays the video.
        return false;
    }
}
