/*
 * Logs what and extra under the owner's log tag, then puts both currentState and targetState into
 * STATE_ERROR before hiding the controls.
 */
package app.video.player;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Marks the view as errored, hides the controls and lets the caller's error listener decide; the
 * error counts as handled when there is none.
 */
class ErrorListener implements IMediaPlayer.OnErrorListener {
    final VideoView owner;

    ErrorListener(VideoView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Log.w(owner.logTag, "Error: " + what + "," + extra);
        owner.currentState = VideoView.STATE_ERROR;
        owner.targetState = VideoView.STATE_ERROR;
        if (owner.mediaController != null) {
            owner.mediaController.hide();
        }
        if (owner.errorListener != null) {
            // Whatever the caller returns, the state stays STATE_ERROR and the controls stay
            // hidden.
            return owner.errorListener.onError(mp, what, extra);
        }
        return true;
    }
}
