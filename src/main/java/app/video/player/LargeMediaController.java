/*
 * Bottom control bar for full-size playback. setAnchorView inflates a play button, seek bar, time
 * labels and a title/back bar into the anchor ViewGroup, and setMediaPlayer supplies the
 * MediaPlayerControl they drive. show starts a progress loop on a Handler and schedules a delayed
 * hide; hide stops the loop and hides both bars. The shown and dragging flags are shared with the
 * helper task and listener classes, so refresh and auto-hide pause while the seek bar is dragged.
 * Both setters must be called before show, which reads the player and the inflated layouts.
 */
package app.video.player;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalvator.tool.R;

import java.util.Formatter;
import java.util.Locale;

import app.util2.Logger;

//大屏播放器控制器，底部条
public class LargeMediaController extends FrameLayout implements VideoController {

    MediaPlayerControl player;
    Handler handler;
    TextView currentTimeView;
    /**
     * True from the first show until the next hide. It gates hide and decides whether the progress
     * task reposts itself.
     */
    boolean shown;
    /**
     * True while the user holds the seek bar thumb.
     */
    boolean dragging;
    SeekBar progressBar;
    /** The parent view */
    ViewGroup anchorView;

    private View controlsLayout;
    private View titleLayout;
    private ImageButton playButton;
    /** Text view for displaying the total time value */
    private TextView totalTimeView;
    private StringBuilder formatBuilder;
    private Formatter formatter;

    static final String controllerTag = "LargeMediaController";
        private final Runnable hideRunnable = new HideTask(this);
        /**
         * ProgressUpdateTask reposts this same instance, so a single removeCallbacks on it stops
         * the loop.
         */
        final Runnable progressRunnable = new ProgressUpdateTask(this);
        private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);
        private final View.OnClickListener playPauseListener = new PlayPauseClickListener(this);
        private View.OnClickListener backListener = new BackClickListener(this);


    public LargeMediaController(Context context) {
        this(context, null);
    }


    public LargeMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeMediaController(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        // new Handler() binds to the Looper of the constructing thread, so hide and progress posts
        // run on that thread.
        handler = new Handler();
    }

    /**
     * Set the view that acts as the anchor for the control view.
     * This can for example be a VideoView, or your Activity's main view.
     * @param view The view to which to anchor the controller when it is visible.
     */
    @Override
    public void setAnchorView(View view) {
        Logger.info(controllerTag, "setAnchorView " + view);
        // Anchors that are not a ViewGroup are ignored, because the controls are added as a child
        // of the anchor.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        anchorView = (ViewGroup) view;
        // Each call inflates another set of controls and adds it to the anchor.
        inflateControls(getContext(), anchorView);
    }
    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        Logger.info(controllerTag, "setMediaPlayer");
        this.player = player;
        updatePlayPauseIcon();
    }
    /**
     * Only disables controls. The play button goes off when the player cannot pause, and the seek
     * bar goes off only when neither seek direction is allowed.
     */
    private void updateButtonStates() {
        try {
            if (playButton != null && !player.canPause()) {
                playButton.setEnabled(false);
            }
            if (progressBar != null && !player.canSeekBackward() && !player.canSeekForward()) {
                progressBar.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError incompatible) {
    /*
     * We were given an old version of the interface, that doesn't have
     * the canPause/canSeekXYZ methods. This is OK, it just means we
     * assume the media can be paused and seeked, and so we don't disable
     * the buttons.
     */
        }

    }
    final void togglePlayPause() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        updatePlayPauseIcon();
    }
    /**
     * Returns the position in ms so the progress task can align its next tick. It returns 0 and
     * leaves the views untouched when there is no player or a drag is in progress. The bar scale
     * is 0–1000: 30000 of 120000 ms gives 250. A buffer of 40% gives a secondary progress of 400.
     */
    final int updateProgress() {
        if (player == null || dragging) {
            return 0;
        }
        int fixedPos = player.getCurrentPosition();
        int fixedDuration = player.getDuration();
        if (progressBar != null) {
            // A non-positive duration (VideoView reports -1 outside playback) leaves the bar where
            // it is and avoids dividing by zero.
            if (fixedDuration > 0) {
                progressBar.setProgress((int) ((1000L * fixedPos) / fixedDuration));
            }
            int percent = player.getBufferPercentage();
            progressBar.setSecondaryProgress(percent * 10);
        }
        if (totalTimeView != null) {
            totalTimeView.setText(formatTime(fixedDuration));
        }
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime(fixedPos));
        }
        return fixedPos;
    }
    /** Changes the play button between play and pause icons according to the player's state.*/

    final void updatePlayPauseIcon() {
        if (anchorView == null || playButton == null) {
            return;
        }
        // The button's selected state mirrors isPlaying; which icon shows for each state is up to
        // the button's drawable.
        playButton.setSelected(player.isPlaying());
    }

    @Override
    public void hide() {
        if (!shown) {
            return;
        }
        try {
            handler.removeCallbacks(progressRunnable);
            controlsLayout.setVisibility(GONE);
            titleLayout.setVisibility(GONE);
        } catch (IllegalArgumentException ex) {
            Logger.warn(controllerTag, "already removed");
        }
        // The flag is cleared even when the exception path was taken.
        shown = false;
    }

    @Override
    public void onPlayerStateChanged() {
        if (anchorView == null) {
            return;
        }
        updatePlayPauseIcon();
    }
    /**
     * Hides the controller unless the user is dragging the seek bar
     */
    public void hideIfIdle() {
        Logger.info(controllerTag, "hide");
        if (anchorView == null) {
            return;
        }
        // Keeps the bars up while the user is still dragging, even after the hide delay has run
        // out.
        if (dragging) {
            return;
        }
        hide();
    }

    /** Inflate the view, find subviews, set listeners, and anchor */
    private void inflateControls(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.palyer_controller_large, parent, false);
        playButton = (ImageButton) view.findViewById(R.id.state_play);
        currentTimeView = (TextView) view.findViewById(R.id.currentTime);
        totalTimeView = (TextView) view.findViewById(R.id.allTime);
        progressBar = (SeekBar) view.findViewById(R.id.state_progress);
        controlsLayout = view.findViewById(R.id.state_layout);
        View fullScreenButton = view.findViewById(R.id.back);
        titleLayout = view.findViewById(R.id.title_layout);
        titleLayout.setVisibility(GONE);
        controlsLayout.setVisibility(GONE);
        anchorView.addView(view);
        fullScreenButton.setOnClickListener(backListener);
        playButton.setOnClickListener(playPauseListener);
        progressBar.setOnSeekBarChangeListener(seekBarListener);
        progressBar.setMax(1000);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }
    /**
     * Formats ms as mm:ss, or h:mm:ss from one hour up: 65000 gives 01:05 and 3725000 gives
     * 1:02:05. It needs setAnchorView first, which creates the builder and formatter.
     */
    final String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // The Formatter appends to the shared builder, so it is cleared first or earlier results
        // would prefix this one.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() :
                formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Show the controller on screen. It will go away automatically after 3 seconds of inactivity.
     */
    @Override
    public void show() {
        Logger.info(controllerTag, "show");
        showWithTimeout(3000);
    }

    @Override
    public void showWithTimeout(int timeout) {
        Logger.info(controllerTag, "show " + timeout);
        // Refuses to show unless the player is playing or paused.
        if (!player.isPlaybackActive()) {
            return;
        }
        // This one-time setup runs only on the first show of each show/hide cycle.
        if (!shown && anchorView != null) {
            updateProgress();
            if (playButton != null) {
                playButton.requestFocus();
            }
            updateButtonStates();
            shown = true;
        }
        updatePlayPauseIcon();
        handler.post(progressRunnable);

        // A timeout of 0 schedules no hide, so the bars stay up until a later timed show or hide.
        // A hide scheduled earlier is not cancelled.
        if (timeout != 0) {
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, timeout);
        }
        controlsLayout.setVisibility(VISIBLE);
        titleLayout.setVisibility(VISIBLE);
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending hide and progress post so that none of them runs after detach.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setScreenModeListener(VideoView.ScreenModeListener listener) {
    }
}
