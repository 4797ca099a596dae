/*
 * Plays one audio URL at a time through an IjkMediaPlayer. Calling play again with the same URL
 * toggles between pause and resume, while a new URL tears the old player down and builds a fresh
 * one. The fields player, currentUrl and playing are shared with the package's completion, error
 * and info listeners, which release the player and clear that state when playback ends or fails.
 * State listeners receive onStarted/onStopped with the current URL, and while playing a Handler
 * re-posts message 1 every second to push position and duration to the progress listener. start,
 * pause and seekTo do nothing until play has created a player.
 */
package app.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import app.media.data.FileMediaDataSource;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MusicPlayer {
    static final String TAG = "MusicPlayer";

    /**
     * Lazily created by getInstance. The public constructor can still create separate instances,
     * and those keep looping set to true.
     */
    private static MusicPlayer sInstance;
    private final Context appContext;
    IMediaPlayer player;
    /**
     * Passed to setLooping for each new player in play. It defaults to true, but getInstance turns
     * it off for the shared instance.
     */
    private boolean looping = true;
    String currentUrl;
    /**
     * Gates the progress timer: handleMessage drops ticks while this is false, which ends the
     * one-second update chain.
     */
    boolean playing = false;
    /**
     * A HashSet, so adding the same listener twice registers it once, and notification order is
     * unspecified.
     */
    private Set<OnPlayStateListener> stateListeners = new HashSet<>();
    private OnProgressListener progressListener;
    private UpdateTimerHandler timerHandler;
    private IMediaPlayer.OnInfoListener infoListener = new PlayerInfoListener(this);

    public interface OnPlayStateListener {
        void onStarted(String url);

        void onStopped(String url);
    }

    public interface OnProgressListener {
        void onProgress(int progress, int total);
    }

    public MusicPlayer(Context context) {
        // Only the application context is stored, so an instance held in the static field does not
        // keep a reference to the context passed in.
        this.appContext = context.getApplicationContext();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
        timerHandler = new UpdateTimerHandler();
    }

    /**
     * Because start-on-prepared is 0, prepareAsync does not begin playback by itself. Playback
     * starts through the start calls in start, in play's resume branch and in PlayerInfoListener
     * on buffering start.
     */
    private IMediaPlayer createPlayer() {
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);

        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);

        player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        return player;
    }

    private void notifyStarted() {
        for (OnPlayStateListener listener : stateListeners) {
            listener.onStarted(currentUrl);
        }
    }

    final void notifyStopped() {
        for (OnPlayStateListener listener : stateListeners) {
            listener.onStopped(currentUrl);
        }
    }

    /**
     * Sends position and duration, cast to int, to the listener if one is set, then always arms
     * the next tick. Each call therefore keeps a once-per-second chain going until playing turns
     * false or pending messages are removed. It reads player directly, so player must be non-null.
     */
    final void notifyProgress() {
        int progress = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();
        if (progressListener != null)
            progressListener.onProgress(progress, duration);
        scheduleProgressUpdate();
    }

    /**
     * Uses the default Handler constructor, so ticks run on the looper of the thread that built
     * the MusicPlayer. Message what 1 is the progress tick, and other codes are ignored.
     */
    private class UpdateTimerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (!playing)
                return;
            switch (msg.what) {
                case 1:
                    notifyProgress();
                    break;
                default:
            }
        }
    }

    private void scheduleProgressUpdate() {
        if (timerHandler == null)
            return;
        // Removing the pending tick first keeps at most one in the queue. Otherwise calls from
        // start, resume and audio-rendering-start would stack separate chains and fire more often
        // than once per second.
        timerHandler.removeMessages(1);
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void start() {
        if (player != null) {
            playing = true;
            player.start();
            // notifyProgress both reports the position at once and starts the one-second chain.
            notifyProgress();
            notifyStarted();
        }
    }

    public void stop() {
        if (player != null) {
            // Pending ticks are cleared before release, so no queued message calls notifyProgress
            // after player becomes null.
            timerHandler.removeCallbacksAndMessages(null);
            player.stop();
            player.release();
            player = null;
            playing = false;
            // Listeners are notified before currentUrl is cleared, so they receive the URL that
            // was stopped.
            notifyStopped();
            currentUrl = null;
        }
    }

    public void removeStateListener(OnPlayStateListener listener) {
        stateListeners.remove(listener);
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Keeps player and currentUrl, so a later start() or play() with the same URL resumes from the
     * paused position.
     */
    public void pause() {
        if (player != null) {
            timerHandler.removeCallbacksAndMessages(null);
            playing = false;
            player.pause();
            notifyStopped();
        }
    }

    public int getCurrentPosition() {
        if (player == null)
            return 0;
        return (int) player.getCurrentPosition();
    }

    /**
     * The first call builds the instance from the given context and turns looping off. Later calls
     * ignore their context argument.
     */
    public static MusicPlayer getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MusicPlayer(context);
            sInstance.looping = false;
        }
        return sInstance;
    }

    /**
     * Example: play("a") while "a" is playing pauses it, and play("a") again resumes it. play("b")
     * then stops "a", sending onStopped("a"), builds a new player and sends onStarted("b").
     */
    public void play(String url) {
        if (currentUrl != null
                && player != null
                && TextUtils.equals(currentUrl, url)) {
            if (playing) {
                playing = false;
                player.pause();
                notifyStopped();
            } else {
                playing = true;
                player.start();
                scheduleProgressUpdate();
                notifyStarted();
            }
            return;
        }
        stop();
        currentUrl = url;
        player = createPlayer(); //create player
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setLooping(looping);
        try {
            player.setOnInfoListener(infoListener);
            player.setOnErrorListener(new PlayerErrorListener(this));
            player.setOnCompletionListener(new PlayerCompletionListener(this));
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            //android 6.0+ support MediaDataSource
            if (Build.VERSION.SDK_INT >= 23 && player instanceof IjkMediaPlayer) {
                if (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file")) {
                    FileMediaDataSource mediaDataSource = new FileMediaDataSource(new File(TextUtils.isEmpty(scheme) ? uri.toString() : uri.getPath()));
                    player.setDataSource(mediaDataSource);
                } else {
                    player.setDataSource(appContext, uri);
                }
            } else {
                player.setDataSource(appContext, uri);
            }
            // playing is set and onStarted fires as soon as preparation is requested, before the
            // player has prepared or produced any audio.
            playing = true;
            player.prepareAsync();
            notifyStarted();
        } catch (Exception e) {
            // If setDataSource or prepareAsync throws, the exception is only printed. The new
            // player and currentUrl stay assigned, and playing stays false when the failure
            // happens before it is set.
            e.printStackTrace();
        }
    }

    public void addStateListener(OnPlayStateListener stateListener) {
        stateListeners.add(stateListener);
    }

    public void setProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Ignored when no player exists. The position is passed to the player unchanged.
     */
    public void seekTo(long position) {
        if (player != null)
            player.seekTo(position);
    }
}
