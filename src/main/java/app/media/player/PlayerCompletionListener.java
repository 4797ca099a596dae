/*
 * Ends a MusicPlayer session on completion by releasing the player, clearing the owner's player,
 * playing and currentUrl, then notifying state listeners, which therefore receive a null URL.
 */
package app.media.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerCompletionListener implements IMediaPlayer.OnCompletionListener {
    final MusicPlayer owner;

    PlayerCompletionListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        owner.player.release();
        owner.player = null;
        owner.playing = false;
        owner.currentUrl = null;
        owner.notifyStopped();
    }
}
