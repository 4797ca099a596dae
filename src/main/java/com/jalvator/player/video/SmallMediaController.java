/*
 * A compact playback bar that a video view hosts. setAnchorView must run first: it inflates the
 * bar into the anchor and wires the play, fullscreen and seek handlers. setMediaPlayer must also
 * come before any show, because showWithTimeout reads the player without a null check. Showing
 * makes the bar visible, starts a self-rescheduling progress runnable and queues a fade-out, and
 * hiding stops the runnable. The seek bar uses a 0–1000 scale mapped onto the player duration, and
 * the time label shows remaining rather than elapsed time. All callbacks go through one Handler
 * bound to the constructing thread's looper and are cleared on detach.
 */
package com.jalvator.player.video;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import app.video.player.MediaPlayerControl;
import app.video.player.VideoController;
import app.video.player.VideoView;

public class SmallMediaController extends FrameLayout implements VideoController {
    private static final String TAG = SmallMediaController.class.getSimpleName();
    /**
     * Auto-hide delay in milliseconds, used by show() and again after a click or a finished seek.
     */
    private static final int sDefaultTimeout = 3000;
    /**
     * Set on the first successful show and cleared only in forceHide; it gates the progress loop
     * and is separate from the layout visibility that isShowing reports.
     */
    private boolean mShowing;
    /**
     * True while the user drags the seek bar; it blocks hiding and progress updates so the thumb
     * is not moved under the finger.
     */
    private boolean mDragging;
    private ViewGroup root;
    private ImageButton statePlay;
    private ImageButton stateFull;
    private TextView mTime;
    private SeekBar mProgress;
    private View stateLayout;
    private VideoView.ScreenModeListener modeListener;

    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;

    private MediaPlayerControl mPlayer;

    private Handler handler;

    public SmallMediaController(@NonNull Context context) {
        this(context, null);
    }

    public SmallMediaController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallMediaController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
    }

    /**
     * root must already be assigned, which setAnchorView does before calling this. The layout is
     * inflated without attaching and then added explicitly, starts GONE, and a max of 1000 makes
     * progress mean thousandths of the duration.
     */
    private void initView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.palyer_controller_small, viewGroup, false);
        statePlay = (ImageButton) view.findViewById(R.id.state_play);
        stateFull = (ImageButton) view.findViewById(R.id.state_full);
        mTime = (TextView) view.findViewById(R.id.allTime);
        mProgress = (SeekBar) view.findViewById(R.id.state_progress);
        stateLayout = view.findViewById(R.id.state_layout);
        stateLayout.setVisibility(GONE);
        root.addView(view);
        statePlay.setOnClickListener(mPauseListener);
        stateFull.setOnClickListener(innerFullListener);
        mProgress.setOnSeekBarChangeListener(mSeekListener);
        mProgress.setMax(1000);
        // The formatter appends into this builder, so stringForTime clears it before each format.
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    }

    @Override
    public void show() {
        Logger.info(TAG, "show");
        showWithTimeout(sDefaultTimeout);
    }

    @Override
    public void hide() {
        Logger.info(TAG, "hide");
        if (root == null) {
            return;
        }
        // A fade-out that fires mid-drag is ignored; onStopTrackingTouch schedules a fresh one.
        if(mDragging){
            return;
        }
        forceHide();
    }

    /**
     * Reads the layout's visibility, not mShowing, and needs setAnchorView first because
     * stateLayout is only assigned there.
     */
    public boolean isShowing() {
        Logger.info(TAG, "isShowing");
        return stateLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void setAnchorView(View parent) {
        Logger.info(TAG, "setAnchorView " + parent);
        // A non-ViewGroup anchor is ignored, leaving the bar uninflated and root null.
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        root = (ViewGroup) parent;
        initView(getContext(), root);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        Logger.info(TAG, "setMediaPlayer");
        mPlayer = player;
        updatePausePlay();
    }

    @Override
    public void showWithTimeout(int timeout) {
        Logger.info(TAG, "show "+timeout);
        // Nothing is shown unless the player reports active playback; mPlayer must be non-null
        // here.
        if (!mPlayer.isPlaybackActive()) {
            return;
        }
        // One-time setup runs only on the hidden-to-shown transition; later calls just refresh the
        // button, the progress loop and the timeout.
        if (!mShowing && root != null) {
            setProgress();
            if (statePlay != null) {
                statePlay.requestFocus();
            }
            disableUnsupportedButtons();
            mShowing = true;
        }
        updatePausePlay();

        handler.post(mShowProgress);

        // A timeout of 0 keeps the bar up until hidden explicitly; otherwise any pending fade is
        // replaced, so the latest call's timeout wins.
        if (timeout != 0) {
            handler.removeCallbacks(mFadeOut);
            handler.postDelayed(mFadeOut, timeout);
        }
        stateLayout.setVisibility(VISIBLE);
    }

    @Override
    public void setScreenModeListener(VideoView.ScreenModeListener listener) {
        this.modeListener = listener;
    }

    /**
     * Unlike hide, this ignores mDragging and acts only when mShowing is set.
     */
    public void forceHide() {
        if (mShowing) {
            try {
                handler.removeCallbacks(mShowProgress);
                stateLayout.setVisibility(GONE);
            } catch (IllegalArgumentException ex) {
                Logger.warn(TAG, "already removed");
            }
            mShowing = false;
        }
    }

    @Override
    public void onPlayerStateChanged() {
        if (root == null) {
            return;
        }
        updatePausePlay();
    }

    private void updatePausePlay() {
        if (root == null || statePlay == null) {
            return;
        }

        // The play button's selected state mirrors whether the player is playing.
        statePlay.setSelected(mPlayer.isPlaying());
    }

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            // A one-hour timeout keeps the bar visible for the whole drag; the normal timeout is
            // restored on release.
            showWithTimeout(3600000);

            mDragging = true;
            // Stops the periodic update so it cannot overwrite the thumb position while dragging.
            handler.removeCallbacks(mShowProgress);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            Logger.info(TAG, "seekTo progress = "+progress+",fromuser = "+fromuser);
            if (!fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }

            // While dragging, only the label changes; the actual seek waits for release. Example:
            // duration 120000 ms and progress 250 give newposition 30000, so the label shows the
            // remaining 90000 ms as "01:30".
            long duration = mPlayer.getDuration();
            long newposition = (duration * progress) / 1000L;
            int time = (int) (duration - newposition);
            if (mTime != null)
                mTime.setText(stringForTime(time));
        }

        public void onStopTrackingTouch(SeekBar bar) {
            Logger.info(TAG, "seekTo onStopTrackingTouch");
            mDragging = false;
            long duration = mPlayer.getDuration();
            // The same mapping as in onProgressChanged, applied to the final thumb position:
            // progress 250 of a 120000 ms clip seeks to 30000 ms.
            long newposition = (duration * mProgress.getProgress()) / 1000L;
            mPlayer.seekTo((int) newposition);
            setProgress();

            updatePausePlay();
            showWithTimeout(sDefaultTimeout);

            // Ensure that progress is properly updated in the future,
            // the call to show() does not guarantee this because it is a
            // no-op if we are already showing.
            handler.post(mShowProgress);
        }
    };

    /**
     * Returns the current position in ms, or 0 when there is no player or a drag is in progress.
     * Example: position 45000 and duration 180000 put the thumb at 250; buffer percentage 0–100 is
     * scaled by 10 onto the same 0–1000 range.
     */
    private int setProgress() {
        if (mPlayer == null || mDragging) {
            return 0;
        }
        int position = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        if (mProgress != null) {
            if (duration > 0) {
                // The 1000L makes the multiplication long, so long positions do not overflow int.
                long pos = 1000L * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percent = mPlayer.getBufferPercentage();
            mProgress.setSecondaryProgress(percent * 10);
        }

        int time = duration - position;
        if (mTime != null)
            mTime.setText(stringForTime(time));
        return position;
    }

    /**
     * Truncates to whole seconds and shows hours only from one hour up. Example: 3725000 ms is
     * 3725 s, which gives "1:02:05", while 90000 ms gives "01:30".
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int pos = setProgress();
            if (!mDragging && mShowing && mPlayer.isPlaying()) {
                // Reschedules at the next whole-second boundary of the position, so pos 45300
                // waits 700 ms. The loop stops while dragging, hidden or paused until
                // showWithTimeout or a seek posts it again.
                handler.postDelayed(mShowProgress, 1000 - (pos % 1000));
            }
        }
    };

    private final OnClickListener mPauseListener = new OnClickListener() {
        public void onClick(View v) {
            doPauseResume();
            showWithTimeout(sDefaultTimeout);
        }
    };

    /**
     * Controls are only disabled here and are never re-enabled by this class.
     */
    private void disableUnsupportedButtons() {
        try {
            if (statePlay != null && !mPlayer.canPause()) {
                statePlay.setEnabled(false);
            }
            if (mProgress != null && !mPlayer.canSeekBackward() && !mPlayer.canSeekForward()) {
                mProgress.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError ex) {
            // We were given an old version of the interface, that doesn't have
            // the canPause/canSeekXYZ methods. This is OK, it just means we
            // assume the media can be paused and seeked, and so we don't disable
            // the buttons.
        }
    }

    private void doPauseResume() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        updatePausePlay();
    }

    private View.OnClickListener innerFullListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(modeListener!=null){
                // root is cast to VideoView, so the anchor must be one; 1 is passed as the new
                // mode.
                modeListener.onScreenModeChanged((VideoView) root, 1);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending fade-out and progress callback, so none run after the
        // view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }
}
