/*
 * Handles IjkMediaPlayer info events for MusicPlayer. Most codes are only logged; buffering start
 * calls start on the owner's player, and audio rendering start pushes a progress update. Both
 * actions go through the owner's shared player field, so they rely on it still being set when the
 * event arrives.
 */
package app.media.player;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
    final MusicPlayer owner;

    PlayerInfoListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public boolean onInfo(IMediaPlayer mediaPlayer, int i, int i1) {
        switch (i) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_BUFFERING_START:");
                // Resumes the player when buffering begins. play itself only calls prepareAsync,
                // and start-on-prepared is disabled.
                owner.player.start();
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_BUFFERING_END:");
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_VIDEO_RENDERING_START:");
                break;
            case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_AUDIO_RENDERING_START:");
                // Sends the first position and duration once audio is actually rendering, and arms
                // the one-second tick chain. The handler drops those ticks while playing is false.
                owner.notifyProgress();
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED:");
                break;
            case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_BAD_INTERLEAVING:");
                break;
            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_NOT_SEEKABLE:");
                break;
            case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_METADATA_UPDATE:");
                break;
            case IMediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                break;
            case IMediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                break;
            case IMediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH:
                Log.d(MusicPlayer.TAG, "MEDIA_INFO_NETWORK_BANDWIDTH: " + i1);
                break;
        }
        // Returns true for every code, including codes the switch does not list.
        return true;
    }
}
