/*
 * Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (not served here; it needs
 * native libraries): plays through android.media.MediaPlayer. Like ijkplayer it reports buffering
 * while the source is being prepared, keeps a start() asked for before preparation, honours the
 * "start-on-prepared" option and reports audio rendering once playback first starts.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;

    private final MediaPlayer player = new MediaPlayer();
    private boolean startOnPrepared = true;
    private boolean prepared;
    private boolean startPending;
    private boolean audioStarted;
    private OnPreparedListener preparedListener;
    private OnInfoListener infoListener;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            notifyInfo(MEDIA_INFO_BUFFERING_END, 0);
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
            if (startOnPrepared || startPending) {
                start();
            }
        });
        player.setOnInfoListener((mp, what, extra) -> notifyInfo(what, extra));
    }

    /**
     * Only "start-on-prepared" changes what this player does; the decoder options have no
     * counterpart in the platform player.
     */
    public void setOption(int category, String name, long value) {
        // ijkplayer also has a setOption overload that takes a String value, but this stub has
        // only this long one.
        if (category == OPT_CATEGORY_PLAYER && "start-on-prepared".equals(name)) {
            startOnPrepared = value != 0;
        }
    }

    private boolean notifyInfo(int what, int extra) {
        return infoListener != null && infoListener.onInfo(this, what, extra);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        player.setDataSource(context, uri);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        player.setDataSource(context, uri, headers);
    }

    @Override
    public void setDataSource(final IMediaDataSource dataSource) {
        // Below API 23 this stub throws. ijkplayer instead hands an IMediaDataSource to its own
        // native reader, which does not depend on the platform MediaDataSource class.
        if (Build.VERSION.SDK_INT < 23) {
            throw new UnsupportedOperationException("media data sources need API 23");
        }
        player.setDataSource(new MediaDataSource() {
            @Override
            public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
                return dataSource.readAt(position, buffer, offset, size);
            }

            @Override
            public long getSize() throws IOException {
                return dataSource.getSize();
            }

            @Override
            public void close() throws IOException {
                dataSource.close();
            }
        });
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        player.prepareAsync();
        notifyInfo(MEDIA_INFO_BUFFERING_START, 0);
    }

    @Override
    public void start() throws IllegalStateException {
        if (!prepared) {
            startPending = true;
            return;
        }
        startPending = false;
        player.start();
        if (!audioStarted) {
            audioStarted = true;
            notifyInfo(MEDIA_INFO_AUDIO_RENDERING_START, 0);
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        startPending = false;
        if (prepared) {
            player.stop();
        }
        prepared = false;
    }

    @Override
    public void pause() throws IllegalStateException {
        startPending = false;
        if (prepared) {
            player.pause();
        }
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        // The position is cast to int for the platform player, while ijkplayer keeps the long.
        // Here a value past Integer.MAX_VALUE milliseconds (2,147,483,647 ms, about 24.8 days)
        // wraps.
        player.seekTo((int) msec);
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public void release() {
        prepared = false;
        player.release();
    }

    @Override
    public void reset() {
        prepared = false;
        startPending = false;
        audioStarted = false;
        player.reset();
    }

    @Override
    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    /** The platform player has square pixels. */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }
}
