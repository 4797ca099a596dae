/*
 * Stand-in for ijkplayer's tv.danmaku.ijk.media.player.TextureMediaPlayer (not served here): wraps
 * another player and hands every call on to it; listeners receive this wrapper.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Holds no SurfaceTexture, unlike ijkplayer's TextureMediaPlayer, which can keep one attached
 * across surface changes; every call here goes straight to the wrapped player.
 */
public class TextureMediaPlayer implements IMediaPlayer {
    private final IMediaPlayer player;

    public TextureMediaPlayer(IMediaPlayer player) {
        this.player = player;
    }

    /**
     * Always forwarded in this stub, whereas ijkplayer's class ignores setDisplay and setSurface
     * while a SurfaceTexture is set.
     */
    @Override public void setDisplay(SurfaceHolder holder) { player.setDisplay(holder); }

    @Override public void setSurface(Surface surface) { player.setSurface(surface); }

    @Override public void setDataSource(Context context, Uri uri) throws IOException { player.setDataSource(context, uri); }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        player.setDataSource(context, uri, headers);
    }

    @Override public void setDataSource(IMediaDataSource dataSource) { player.setDataSource(dataSource); }

    @Override public void prepareAsync() { player.prepareAsync(); }

    @Override public void start() { player.start(); }

    @Override public void stop() { player.stop(); }

    @Override public void pause() { player.pause(); }

    @Override public void seekTo(long msec) { player.seekTo(msec); }

    @Override public boolean isPlaying() { return player.isPlaying(); }

    @Override public long getCurrentPosition() { return player.getCurrentPosition(); }

    @Override public long getDuration() { return player.getDuration(); }

    @Override public int getVideoWidth() { return player.getVideoWidth(); }

    @Override public int getVideoHeight() { return player.getVideoHeight(); }

    /**
     * Only releases the wrapped player, whereas ijkplayer's release and reset also free the held
     * SurfaceTexture.
     */
    @Override public void release() { player.release(); }

    @Override public void reset() { player.reset(); }

    @Override public void setAudioStreamType(int streamType) { player.setAudioStreamType(streamType); }

    @Override public void setLooping(boolean looping) { player.setLooping(looping); }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, w, h, num, den) -> listener.onVideoSizeChanged(this, w, h, num, den));
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }
}
