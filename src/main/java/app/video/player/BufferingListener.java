/*
 * Each buffering update from the player overwrites owner.bufferPercent with the reported percent;
 * nothing else is read or changed.
 */
package app.video.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Keeps the buffered percentage that controllers show as secondary progress.
 */
class BufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    final VideoView owner;

    BufferingListener(VideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        owner.bufferPercent = percent;
    }
}
