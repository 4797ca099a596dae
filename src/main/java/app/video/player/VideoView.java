/*
 * Video view built on an ijk IMediaPlayer. It holds the source URI, a RenderView whose surface
 * holder is bound to the player, a cover with a play overlay, and an optional VideoController
 * anchored on itself. play and playNow reach openVideo, which returns early until both a URI and a
 * surface holder are set. The player's callbacks go through helper listener classes that read and
 * write this view's package-private fields. currentState tracks what the player is doing and
 * targetState what callers asked for, while a weakly held Handler re-arms progress reports.
 */
package app.video.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvator.player.video.SmallMediaController;
import com.jalvator.tool.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import app.media.data.FileMediaDataSource;
import app.util2.Logger;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;

@SuppressWarnings("deprecation")
public class VideoView extends FrameLayout implements MediaPlayerControl {
    private Uri videoUri;
    int videoSarNum;
    int videoSarDen;
    ImageView coverView;
    private Context appContext;

    private View coverPlayView;
    private Map<String, String> requestHeaders;

    /**
     * Created in initViews, dropped on detach and recreated on attach; while it is null, progress
     * reports stop.
     */
    private UpdateTimerHandler timerHandler;


    int videoWidth;
    int videoHeight;
    RenderView renderView;

    private String videoPath;
    VideoController mediaController;

    /**
     * When set, each attach that is not skipped by ignoreWindowEvents starts playback through
     * play.
     */
    private boolean autoPlayEnabled;

    // all possible internal states
    static final int STATE_ERROR = -1;
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;

    private static final int PlAYER_UPDATE_RATE_DEFAULT = 1000;
    private static final int UPDATE_MSG = 1;

    String logTag = VideoView.class.getSimpleName();

    // currentState is a VideoView object's current state.
    // targetState is the state that a method caller intends to reach.
    // For instance, regardless the VideoView object's current state,
    // calling pause() intends to bring the object to a target state
    // of STATE_PAUSED.
    int currentState = STATE_IDLE;
    /**
     * Can differ from currentState, for example PLAYING while the player is still PREPARING after
     * start or playNow.
     */
    int targetState = STATE_IDLE;

    // All the stuff we need for playing and showing a video
    RenderView.ISurfaceHolder surfaceHolder = null;
    IMediaPlayer mediaPlayer = null;
    int videoRotation;
    /**
     * Written on pause and onHostPause, reset to 0 by showCover, and passed to startFromPosition
     * by onHostResume.
     */
    int savedPosition;
    int seekPosition;//初始跳转到某个时间点
    private boolean pauseAllowed = true;
    private boolean seekBackAllowed = true;
    private boolean seekForwardAllowed = true;
    boolean userPauseAllowed = true;
    /**
     * Reset to 0 by each openVideo; getBufferPercentage reports it only for sources that are not
     * local.
     */
    int bufferPercent;
    private boolean cacheEnabled;

    //进度监听
    private OnProgressListener progressListener;
    // 横竖屏切换监听
    private ScreenModeListener screenModeListener;

    private OnStateListener stateListener;
    /**
     * Interval in ms between progress reports; it is the delay used by queueProgressUpdate.
     */
    private long progressUpdateMillis = PlAYER_UPDATE_RATE_DEFAULT;

    IMediaPlayer.OnCompletionListener completionListener;
    IMediaPlayer.OnPreparedListener preparedListener;
    IMediaPlayer.OnErrorListener errorListener;
    IMediaPlayer.OnInfoListener infoListener;

    IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeListener(this);

    IMediaPlayer.OnPreparedListener internalPreparedListener = new PreparedListener(this);
    private IMediaPlayer.OnCompletionListener internalCompletionListener = new CompletionListener(this);
    private IMediaPlayer.OnInfoListener internalInfoListener = new InfoListener(this);
    private IMediaPlayer.OnErrorListener internalErrorListener = new ErrorListener(this);
    private IMediaPlayer.OnBufferingUpdateListener internalBufferingListener = new BufferingListener(this);

    RenderView.IRenderCallback renderCallback = new RenderCallback(this);
    /**
     * When true, the next attach skips the cover and auto-play and clears the flag, and a detach
     * skips releasing the player.
     */
    private boolean ignoreWindowEvents;
    int videoSarWidth;
    int videoSarHeight;

    public VideoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VideoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // setCache(false) only stores the flag.
        setBackgroundResource(android.R.color.black);
        setCache(false);
        // The render view is always inserted at index 0, so the cover layout added in initViews
        // sits above it.
        setupView(context);
        initViews(context);
        // Must follow initViews, which looks up the cover views this touches.
        showCover();
    }

    @Override
    protected void onAttachedToWindow() {
        Log.i(logTag, hashCode() + " # onAttachedToWindow");
        super.onAttachedToWindow();
        // Detach nulls the handler, so it is rebuilt here before any progress report can be
        // queued.
        if (timerHandler == null) {
            timerHandler = new UpdateTimerHandler(this);
        }
        if (ignoreWindowEvents) {
            ignoreWindowEvents = false;
            return;
        }
        showCover();
        if (autoPlayEnabled) {
            play();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.i(logTag, hashCode() + " # onDetachedFromWindow");
        super.onDetachedFromWindow();
        if (ignoreWindowEvents) {
            return;
        }
        // After this, queueProgressUpdate does nothing until the next attach, because the handler
        // is recreated only then.
        releasePlayer();
        resetPlayer(true);
        if (timerHandler != null) {
            timerHandler.removeMessages(UPDATE_MSG);
            timerHandler = null;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In playback state every touch is consumed. Down shows the controls with no timeout; up
        // or cancel calls show so the controller applies its default timeout.
        if (isInPlaybackState() && mediaController != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mediaController.showWithTimeout(0);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mediaController.show();
                    return true;
                default:
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.palyer_view, this, false);
        addView(view);
        coverView = (ImageView) view.findViewById(R.id.cover);
        coverPlayView = view.findViewById(R.id.cover_play);
        timerHandler = new UpdateTimerHandler(this);
        coverPlayView.setOnClickListener(new CoverPlayClickListener(this));
        setOnClickListener(new VideoClickListener(this));
    }

    private void initDefaultRender() {
        useDefaultRenderView();
    }

    /**
     * Also resets savedPosition to 0.
     */
    private void showCover() {
        coverPlayView.setVisibility(VISIBLE);
        coverView.setVisibility(VISIBLE);
        savedPosition = 0;
    }

    //render view interface, 不设置时使用默认
    public void setRenderView(RenderView renderView) {
        //清除上次播放的renderView
        if (this.renderView != null) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
            View renderUIView = this.renderView.getView();
            this.renderView.removeRenderCallback(renderCallback);
            this.renderView = null;
            removeView(renderUIView);
        }
        // Passing null only removes the current render view.
        if (renderView == null) {
            return;
        }
        this.renderView = renderView;
        renderView.setAspectRatio(6);
        // Size and sample aspect ratio already known from the player are pushed to the new view.
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight);
        }
        if (videoSarWidth > 0 && videoSarHeight > 0) {
            renderView.setVideoSampleAspectRatio(videoSarWidth, videoSarHeight);
        }
        View renderUIView = this.renderView.getView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        renderUIView.setLayoutParams(lp);
        addView(renderUIView, 0);
        // Registers this view for the new render view's surface events.
        this.renderView.addRenderCallback(renderCallback);
        this.renderView.setVideoRotation(videoRotation);
    }


    private boolean isInPlaybackState() {
        // Of the states declared here, only PLAYING and PAUSED pass.
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING;
    }

    final void openVideo() {
        // Returns early until both a URI and a surface holder exist.
        if (videoUri == null || surfaceHolder == null) {
            return;
        }
        Log.i(logTag,"openVideo");
        // Any previous player is released before a new one is created.
        releasePlayer();
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested without a listener; releasePlayer and resetPlayer abandon it.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        try {
            mediaPlayer = createMediaPlayer();
            // Whatever createMediaPlayer returns is wrapped before the listeners are attached.
            mediaPlayer = new TextureMediaPlayer(mediaPlayer);
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnInfoListener(internalInfoListener);
            mediaPlayer.setOnBufferingUpdateListener(internalBufferingListener);
            bufferPercent = 0;
            String scheme = videoUri.getScheme();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    (mediaPlayer instanceof IjkMediaPlayer) &&
                    (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {
                FileMediaDataSource dataSource = new FileMediaDataSource(new File(videoUri.toString()));
                mediaPlayer.setDataSource(dataSource);
            } else {
                mediaPlayer.setDataSource(appContext, videoUri, requestHeaders);
            }

            // The surface is bound before prepareAsync.
            attachSurface(mediaPlayer, surfaceHolder);

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping is switched on for every source.
            mediaPlayer.setLooping(true);
            // Returns at once; readiness arrives through internalPreparedListener.
            mediaPlayer.prepareAsync();
            updateMediaController();
            currentState = STATE_PREPARING;
            targetState = STATE_PLAYING;
            Log.i(logTag,"openVideo");
        } catch (IOException ex) {
            Log.w(logTag, "Unable to open content: " + videoUri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } catch (IllegalArgumentException ex) {
            Log.w(logTag, "Unable to open content: " + videoUri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Builds and configures the ijk player; openVideo wraps the result. It turns on mediacodec
     * hardware decoding with auto-rotate and resolution-change handling and enables frame
     * dropping. With start-on-prepared at 0, preparing alone does not begin playback.
     */
    public IMediaPlayer createMediaPlayer() {
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1L);
        // RV32
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 842225234L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48L);
        return player;
    }

    private void attachSurface(IMediaPlayer player, RenderView.ISurfaceHolder holder) {
        if (player == null) {
            return;
        }
        // A null holder clears the player's display instead of binding.
        if (holder == null) {
            player.setDisplay(null);
            return;
        }
        holder.bindToMediaPlayer(player);
    }

    /**
     * Reports position and duration in ms, then queues the next report. The reports repeat every
     * progressUpdateMillis until mediaPlayer is null or the handler is gone.
     */
    final void updateProgress() {
        if (mediaPlayer == null) {
            return;
        }
        int currentPos = (int) mediaPlayer.getCurrentPosition();
        int duration = (int) mediaPlayer.getDuration();
        if (progressListener != null) {
            progressListener.onProgress(currentPos, duration);
        }
        queueProgressUpdate();
    }

    private void queueProgressUpdate() {
        if (timerHandler == null) {
            return;
        }
        // Removing first keeps at most one update message pending.
        timerHandler.removeMessages(UPDATE_MSG);
        timerHandler.sendEmptyMessageDelayed(UPDATE_MSG, progressUpdateMillis);
    }

    public void handleCompletion() {
        // 释放资源，显示封面，回调监听
        releasePlayer();
        showCover();
        internalCompletionListener.onCompletion(mediaPlayer);
    }

    /**
     * Stops and releases the player and returns both states to IDLE; with no player it does
     * nothing.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(null);
        }
    }

    private void setupView(Context context) {
        // The application context is used for the audio service and setDataSource.
        appContext = context.getApplicationContext();
        initDefaultRender();
        videoWidth = 0;
        videoHeight = 0;
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;

    }

    /**
     * Pauses only a player that is actually playing and remembers its position. targetState
     * becomes PAUSED whenever a player exists.
     */
    public void onHostPause() {
        Log.i(logTag, "onPause");
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
            // Read after currentState is PAUSED, so getCurrentPosition's playback-state check
            // passes.
            savedPosition = getCurrentPosition();
        }
        targetState = STATE_PAUSED;
    }

    public void onHostResume() {
        Log.i(logTag, "onResume");
        // startFromPosition stores the position and calls start.
        startFromPosition(savedPosition);
    }

    @Override
    public void start() {
        Log.i(logTag, "start");
        if (mediaPlayer == null) {
            return;
        }
        // No-op without a player or when it is already playing.
        if (mediaPlayer.isPlaying()) {
            return;
        }
        // The player itself starts only in a playback state; during preparing only targetState
        // records the request.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
        // The overlay is hidden and listeners are notified even when only the target changed.
        coverPlayView.setVisibility(GONE);
        if(mediaController!=null){
            mediaController.onPlayerStateChanged();
        }
        if (stateListener != null) {
            stateListener.onStarted(this);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        // Unlike onHostPause, this does not check isPlaying first; it always shows the play
        // overlay and notifies listeners.
        mediaPlayer.pause();
        savedPosition = getCurrentPosition();
        currentState = STATE_PAUSED;
        targetState = STATE_PAUSED;
        coverPlayView.setVisibility(VISIBLE);
        if(mediaController!=null){
            mediaController.onPlayerStateChanged();
        }
        if (stateListener != null) {
            stateListener.onPaused(this);
        }
    }

    @Override
    public boolean canPause() {
        return pauseAllowed;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return (int) mediaPlayer.getDuration();
        }
        // -1 outside playback, which LargeMediaController treats as "no duration" and skips the
        // bar update.
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return (int) mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void seekTo(int progress) {
        Logger.info(logTag, "seekTo " + progress);
        if (isInPlaybackState()) {//防止在preparing时崩溃
            mediaPlayer.seekTo(progress);
            seekPosition = 0;
        } else {//尚未可播放，先记下位置
            seekPosition = progress;
        }
    }

    @Override
    public boolean isPlaying() {
        // Follows currentState, not the player, so it is true as soon as start has set PLAYING.
        return currentState == STATE_PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        // For other schemes this is the last value stored from buffering updates; with no player
        // it is 0.
        if (mediaPlayer != null) {
            //本地资源视为已全部缓冲
            return (TextUtils.equals(videoUri.getScheme(), "file") || TextUtils.equals(videoUri.getScheme(), "content")) ? 100 : bufferPercent;
        }
        return 0;
    }

    @Override
    public boolean canSeekBackward() {
        return seekBackAllowed;
    }

    @Override
    public boolean canSeekForward() {
        return seekForwardAllowed;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }


    @Override
    public boolean isPlaybackActive() {
        // True only for PLAYING or PAUSED; LargeMediaController refuses to show outside these.
        if (currentState == STATE_PLAYING || currentState == STATE_PAUSED) {
            return true;
        }
        return false;
    }

    //进度监听
    public interface OnProgressListener {
        /**
         * 播放进度回调
         *
         * @param progress 当前播放进度
         * @param dur      视频时长
         */
        void onProgress(int progress, int dur);
    }

    /**
     * Holds the view only weakly, so a pending message does not keep a discarded view alive. It
     * runs on the Looper of the thread that created it.
     */
    private static class UpdateTimerHandler extends Handler {
        WeakReference<VideoView> viewReference;

        UpdateTimerHandler(VideoView videoView) {
            viewReference = new WeakReference<>(videoView);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoView videoView = viewReference.get();
            // Once the view is collected, the message is simply dropped.
            if (videoView == null) {
                return;
            }
            if (msg.what == UPDATE_MSG) {
                videoView.updateProgress();
            }
        }
    }

    public void setVideoURI(Uri uri) {
        // No request headers are sent for URIs set this way.
        setDataSource(uri, null);
    }

    /**
     * Loads the cover from a picture URL or path, or a frame of a local video; a subclass may load
     * it another way.
     */
    protected void setCoverImage(ImageView imageView, String coverPath) {
        Glide.with(imageView).load(coverPath).into(imageView);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        Logger.info(logTag, "setVideoPath = " + path);
        // Parsed as a URI, so a plain file path ends up with no scheme.
        setVideoURI(Uri.parse(path));
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setCover(String coverPath) {
        setCoverImage(coverView, coverPath);
    }

    /**
     * Only stores the source and clears any pending seek; nothing plays until play or playNow.
     */
    protected void setDataSource(Uri uri, Map<String, String> headers) {
        videoUri = uri;
        requestHeaders = headers;
        seekPosition = 0;
    }

    public void setCache(boolean cache) {
        cacheEnabled = cache;
    }

    public void setCanUserPause(boolean canUserPause) {
        userPauseAllowed = canUserPause;
    }

    /**
     * Type 1 selects the small controller and type 2 the large one; other values are ignored. An
     * existing controller of the same kind is reused and one of the other kind is replaced.
     */
    public void setMediaController(int type) {
        if (type == 1) {
            if (mediaController == null) {
                mediaController = new SmallMediaController(getContext());
            }else if(!(mediaController instanceof SmallMediaController)){
                mediaController = new SmallMediaController(getContext());
            }
            updateMediaController();
        }else if(type ==2){
            if (mediaController == null) {
                mediaController = new LargeMediaController(getContext());
            }else if(!(mediaController instanceof LargeMediaController)){
                mediaController = new LargeMediaController(getContext());
            }
            updateMediaController();
        }
    }
    /**
     * Binds only when both a player and a controller exist, so a controller chosen before playback
     * is bound by openVideo. Enabled follows isInPlaybackState at the time of the call.
     */
    private void updateMediaController() {
        if (mediaPlayer != null && mediaController!=null) {
            mediaController.setMediaPlayer(this);
            mediaController.setAnchorView(this);
            mediaController.setScreenModeListener(screenModeListener);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    public interface OnStateListener {
        void onStarted(VideoView videoView);

        void onPaused(VideoView videoView);
    }

    public interface ScreenModeListener {
        boolean onScreenModeChanged(VideoView videoView, int mode);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setScreenModeListener(ScreenModeListener listener) {
        // The listener is passed on now only if a player and a controller exist; otherwise the
        // stored value reaches the controller in updateMediaController.
        if(mediaPlayer!=null){
            if(mediaController!=null){
                mediaController.setScreenModeListener(listener);
            }
        }

        screenModeListener = listener;
    }

    public void setOnStateListener(OnStateListener listener) {
        stateListener = listener;
    }

    public void setProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    public void setProgressUpdateTime(long time) {
        // Takes effect the next time a report is queued.
        progressUpdateMillis = time;
    }

    public void startFromPosition(int pos) {
        savedPosition = pos;
        start();
    }
    /**
     * Like releasePlayer, but it also resets the player. targetState is kept unless reset is true,
     * so a caller can keep the request to play.
     */
    public void resetPlayer(boolean reset) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (reset) {
                targetState = STATE_IDLE;
            }
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(null);
        }
    }
    public void play() {
        Log.i(logTag, "play");
        // Resumes a paused player; any other state reopens the video from the start.
        if (currentState == STATE_PAUSED) {
            start();
        } else {//play from begin
            playNow();
        }
    }
    public void playNow() {
        Log.i(logTag, "playNow");
        // The overlay and target are set before openVideo, which may return without opening when
        // no URI or surface is ready yet.
        coverPlayView.setVisibility(GONE);
        targetState = STATE_PLAYING;
        openVideo();
    }


    public void setAutoPlay(boolean autoPlay) {
        autoPlayEnabled = autoPlay;
        // Takes effect on the next attach; true also sets targetState to PLAYING right away.
        if (autoPlay) {
            targetState = VideoView.STATE_PLAYING;
        }
    }

    public void clearDisplay() {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    public void useDefaultRenderView() {
        // Replaces any current render view with a new DefaultRenderView.
        RenderView renderView = new DefaultRenderView(getContext());
        setRenderView(renderView);
    }
}
