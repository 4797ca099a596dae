package com.jalvator.community.ui.community;

import android.view.WindowManager;

import lib.kit.media.player.MediaPlayerView;

/**
 * Makes sure only one video plays at a time, and keeps the screen awake while it plays.
 */
class VideoStateListener implements MediaPlayerView.OnStateListener {
    final CommunityFragment fragment;

    VideoStateListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayStart(MediaPlayerView videoView) {
        // Starting a second video pauses the one that was playing.
        if (fragment.player != null && fragment.player != videoView) {
            fragment.player.pause();
        }
        fragment.player = videoView;
        fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPlayStop(MediaPlayerView videoView) {
        // A stop from any player other than the current one is ignored, so the keep-on flag stays
        // set while another video goes on playing.
        if (videoView == fragment.player) {
            fragment.player = null;
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
