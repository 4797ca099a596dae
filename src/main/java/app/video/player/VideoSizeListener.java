/*
 * On each size change the owner's size and both sample aspect pairs are updated, and the render
 * view and owner are remeasured.
 */
package app.video.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Keeps the video's size and sample aspect and resizes the render view to them.
 */
class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final VideoView owner;

    VideoSizeListener(VideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        // Width and height are read back from the player rather than taken from the arguments.
        owner.videoWidth = mp.getVideoWidth();
        owner.videoHeight = mp.getVideoHeight();
        owner.videoSarNum = owner.videoSarWidth = sarNum;
        owner.videoSarDen = owner.videoSarHeight = sarDen;
        // Sample aspect is stored even when size is 0.
        if (owner.videoWidth != 0 && owner.videoHeight != 0 && owner.renderView != null) {
            owner.renderView.setVideoSize(owner.videoWidth, owner.videoHeight);
            owner.renderView.setVideoSampleAspectRatio(sarNum, sarDen);
            owner.requestLayout();
        }
    }
}
