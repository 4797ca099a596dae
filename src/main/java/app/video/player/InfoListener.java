/*
 * Reacts to two player info codes, rendering start and rotation change, then forwards every info
 * event, handled or not, to the caller's listener.
 */
package app.video.player;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Hides the cover once the first frame shows and follows rotation changes, then passes the event
 * on to the caller's info listener.
 */
class InfoListener implements IMediaPlayer.OnInfoListener {
    final VideoView owner;

    InfoListener(VideoView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                owner.coverView.setVisibility(View.GONE);
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                // extra carries the rotation in degrees, kept on the owner and passed to the
                // render view.
                owner.videoRotation = extra;
                if (owner.renderView != null) {
                    owner.renderView.setVideoRotation(extra);
                }
                break;
            default:
        }
        if (owner.infoListener != null) {
            owner.infoListener.onInfo(mp, what, extra);
        }
        // Always true; the caller listener's own return value is ignored.
        return true;
    }
}
