/*
 * On playback end the controller is hidden before the caller's listener runs, and neither
 * currentState nor targetState of the owner is touched here.
 */
package app.video.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Hides the controls and tells the caller's completion listener.
 */
class CompletionListener implements IMediaPlayer.OnCompletionListener {
    final VideoView owner;

    CompletionListener(VideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (owner.mediaController != null) {
            owner.mediaController.hide();
        }
        if (owner.completionListener != null) {
            owner.completionListener.onCompletion(mp);
        }
    }
}
