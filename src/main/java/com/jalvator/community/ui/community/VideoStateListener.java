/*
 * Keeps at most one of the fragment's players recorded as playing and keeps the screen awake while
 * it plays. onStarted pauses any other recorded player before storing the new one in
 * fragment.player. onPaused clears that field and the keep-screen-on flag.
 */
package com.jalvator.community.ui.community;

import android.view.WindowManager;

import app.video.player.VideoView;

class VideoStateListener implements VideoView.OnStateListener {
    final CommunityFragment fragment;

    VideoStateListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted(VideoView videoView) {
        if (fragment.player != null && fragment.player != videoView) {
            fragment.player.pause();
        }
        fragment.player = videoView;
        fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPaused(VideoView videoView) {
        // A pause from a player other than the recorded one is ignored, so it never turns off the
        // flag the running player needs.
        if (videoView == fragment.player) {
            fragment.player = null;
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
