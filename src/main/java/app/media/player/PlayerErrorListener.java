package app.media.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * On any playback error, releases the player and resets the owner to the stopped state.
 */
class PlayerErrorListener implements IMediaPlayer.OnErrorListener {
    final MusicPlayer owner;

    PlayerErrorListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(IMediaPlayer mediaPlayer, int i, int i1) {
        owner.player.release();
        owner.player = null;
        owner.playing = false;
        owner.currentUrl = null;
        owner.notifyStopped();
        // Returning true marks the error as handled, so the player reports no completion after it.
        return true;
    }
}
