package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.ui.media.VideoCropActivity;
import com.jalvator.community.widget.VideoPlayer;
import com.jalvator.community.widget.VideoRange2SeekBar;
import com.jalvator.community.widget.VideoRangeSeekBar;

/**
 * Base binding for the video crop screen: it holds thirty-one non-null views and the state values
 * that its subclass binds through the setters below.
 */
public abstract class VideoCropBinding extends ViewDataBinding {
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final AppCompatTextView coverLabel;
    @NonNull
    public final ConstraintLayout coverLayout;
    @NonNull
    public final TextView coverTip;
    @NonNull
    public final FrameLayout coverContainer;
    @NonNull
    public final VideoRange2SeekBar coverSeekBar;
    @NonNull
    public final TextView cropDuration;
    @NonNull
    public final TextView cropTip;
    @NonNull
    public final AppCompatTextView cropLabel;
    @NonNull
    public final ConstraintLayout cropLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final VideoPlayer playerView;
    @NonNull
    public final TextView videoCurrentTime;
    @NonNull
    public final TextView videoEndTime;
    @NonNull
    public final AppCompatSeekBar progressSeekBar;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView rotateIcon;
    @NonNull
    public final ImageView scaleIcon;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView speedValue;
    @NonNull
    public final AppCompatSeekBar speedSeekBar;
    @NonNull
    public final FrameLayout videoFrameLayout;
    @NonNull
    public final AppCompatImageButton tvBack;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final TextView trimDuration;
    @NonNull
    public final VideoRangeSeekBar trimSeekBar;
    @NonNull
    public final TextView trimStartTime;
    @NonNull
    public final TextView trimEndTime;
    @NonNull
    public final AppCompatButton confirmButton;
    /**
     * These fields are written only by the abstract setters that the implementing binding defines.
     */
    protected VideoCropActivity mActivity;
    protected int mCurrentTime;
    protected int mEndTime;
    protected int mLimitDuration;
    protected String mCurrentUri;
    protected int mMaxValue;
    protected String mCurrentUrl;
    /**
     * The video duration is a long, while the times and the progress are ints.
     */
    protected long mVideoDuration;
    protected int mStartTime;
    protected int mSeekProgress;

    /**
     * The view arguments must come in this order; the subclass passes them by position from its
     * bindings array.
     */
    protected VideoCropBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView backText
        , TextView confirmText
        , AppCompatTextView coverLabel
        , ConstraintLayout coverLayout
        , TextView coverTip
        , FrameLayout coverContainer
        , VideoRange2SeekBar coverSeekBar
        , TextView cropDuration
        , TextView cropTip
        , AppCompatTextView cropLabel
        , ConstraintLayout cropLayout
        , View divider
        , AppCompatButton cancelButton
        , VideoPlayer playerView
        , TextView videoCurrentTime
        , TextView videoEndTime
        , AppCompatSeekBar progressSeekBar
        , ImageView playIcon
        , ImageView rotateIcon
        , ImageView scaleIcon
        , TextView speedText
        , TextView speedValue
        , AppCompatSeekBar speedSeekBar
        , FrameLayout videoFrameLayout
        , AppCompatImageButton tvBack
        , AppCompatTextView tvTitle
        , TextView trimDuration
        , VideoRangeSeekBar trimSeekBar
        , TextView trimStartTime
        , TextView trimEndTime
        , AppCompatButton confirmButton
        ) {
        // The parent is set up first, and then each view is stored in its matching final field.
        super(bindingComponent, root, localFieldCount);
        this.backText = backText;
        this.confirmText = confirmText;
        this.coverLabel = coverLabel;
        this.coverLayout = coverLayout;
        this.coverTip = coverTip;
        this.coverContainer = coverContainer;
        this.coverSeekBar = coverSeekBar;
        this.cropDuration = cropDuration;
        this.cropTip = cropTip;
        this.cropLabel = cropLabel;
        this.cropLayout = cropLayout;
        this.divider = divider;
        this.cancelButton = cancelButton;
        this.playerView = playerView;
        this.videoCurrentTime = videoCurrentTime;
        this.videoEndTime = videoEndTime;
        this.progressSeekBar = progressSeekBar;
        this.playIcon = playIcon;
        this.rotateIcon = rotateIcon;
        this.scaleIcon = scaleIcon;
        this.speedText = speedText;
        this.speedValue = speedValue;
        this.speedSeekBar = speedSeekBar;
        this.videoFrameLayout = videoFrameLayout;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.trimDuration = trimDuration;
        this.trimSeekBar = trimSeekBar;
        this.trimStartTime = trimStartTime;
        this.trimEndTime = trimEndTime;
        this.confirmButton = confirmButton;
    }
    public abstract void setVideoDuration(long VideoDuration);
    public abstract void setActivity(@Nullable VideoCropActivity Activity);
    public abstract void setCurrentUri(@Nullable String CurrentUri);
    public abstract void setSeekProgress(int SeekProgress);
    public abstract void setCurrentUrl(@Nullable String CurrentUrl);
    public abstract void setCurrentTime(int CurrentTime);
    public abstract void setLimitDuration(int LimitDuration);
    public abstract void setEndTime(int EndTime);
    public abstract void setStartTime(int StartTime);
}
