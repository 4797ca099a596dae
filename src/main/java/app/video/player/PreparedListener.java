/*
 * After preparation the owner's state, size and render view are updated, a pending seek applied,
 * and playback started if requested.
 */
package app.video.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A prepared player counts as paused until started: it takes a seek asked for while preparing,
 * sizes the render view, and starts when playing was asked for.
 */
class PreparedListener implements IMediaPlayer.OnPreparedListener {
    final VideoView owner;

    PreparedListener(VideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Set before the caller's listener runs, so that listener already sees STATE_PAUSED.
        owner.currentState = VideoView.STATE_PAUSED;
        if (owner.preparedListener != null) {
            owner.preparedListener.onPrepared(mp);
        }
        if (owner.mediaController != null) {
            owner.mediaController.setEnabled(true);
        }
        owner.videoWidth = mp.getVideoWidth();
        owner.videoHeight = mp.getVideoHeight();
        // 0 means no pending seek; the seek happens before any start below.
        if (owner.seekPosition != 0) {
            owner.seekTo(owner.seekPosition);
        }
        // A 0 width or height leaves the render view untouched; the sample aspect stored on the
        // owner is used here.
        if (owner.videoWidth != 0 && owner.videoHeight != 0 && owner.renderView != null) {
            owner.renderView.setVideoSize(owner.videoWidth, owner.videoHeight);
            owner.renderView.setVideoSampleAspectRatio(owner.videoSarNum, owner.videoSarDen);
        }
        if (owner.targetState == VideoView.STATE_PLAYING) {
            owner.start();
        }
        // Starts the progress ticks; they reschedule themselves while a player exists.
        owner.updateProgress();
    }
}
