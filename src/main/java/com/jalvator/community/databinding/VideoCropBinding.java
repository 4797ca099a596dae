/*
 * Abstract binding base for a video crop screen. It holds thirty-one views as public final fields,
 * plus the screen's variables: the crop activity, the range and time limits, the file and cover
 * paths, the duration, the seek progress and the position. A subclass constructor passes every
 * view in the same order as the fields. The abstract setters are left to that subclass, so how
 * each variable reaches the views is decided there.
 */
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
import app.video.player.VideoView;
import com.jalvator.community.widget.VideoRange2SeekBar;
import com.jalvator.community.widget.VideoRangeSeekBar;

public abstract class VideoCropBinding extends ViewDataBinding {
    @NonNull
    public final TextView mEndTimeText;
    @NonNull
    public final TextView mCurrentTimeText;
    @NonNull
    public final AppCompatTextView mDurationText;
    @NonNull
    public final ConstraintLayout mControlsLayout;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final FrameLayout mCropOption;
    /**
     * Two range seek bars of different widget types sit in the same layout: this one and
     * mRangeSeekBar.
     */
    @NonNull
    public final VideoRange2SeekBar mRange2SeekBar;
    @NonNull
    public final TextView mStatusText;
    @NonNull
    public final TextView mCropTitle;
    @NonNull
    public final AppCompatTextView mTipText;
    @NonNull
    public final ConstraintLayout mBottomLayout;
    @NonNull
    public final View mLine;
    @NonNull
    public final AppCompatButton mPlayButton;
    @NonNull
    public final VideoView mVideoPlayer;
    @NonNull
    public final TextView mLeftTimeText;
    @NonNull
    public final TextView mSecondAudioTip;
    /**
     * The playback progress bar, distinct from mVolumeSeekBar even though both share the
     * AppCompatSeekBar type.
     */
    @NonNull
    public final AppCompatSeekBar mProgressSeekBar;
    @NonNull
    public final ImageView mSelectedAudio;
    @NonNull
    public final ImageView mCenterIcon;
    @NonNull
    public final ImageView mDeleteAudioButton;
    @NonNull
    public final TextView mSpeedText;
    @NonNull
    public final TextView mSrcAudioTip;
    @NonNull
    public final AppCompatSeekBar mVolumeSeekBar;
    @NonNull
    public final FrameLayout mTitleLayout;
    @NonNull
    public final AppCompatImageButton mBackButton;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final TextView mTotalTimeText;
    @NonNull
    public final VideoRangeSeekBar mRangeSeekBar;
    @NonNull
    public final TextView mStartTimeText;
    @NonNull
    public final TextView mTotalTitle;
    @NonNull
    public final AppCompatButton mSaveButton;
    /**
     * The variables below are declared here so that every concrete binding of this layout shares
     * them; the setters at the end of the class store them.
     */
    protected VideoCropActivity mActivity;
    protected int mRangeMax;
    protected int mMaxDuration;
    protected int mStartTime;
    protected int mEndTime;
    protected String mFilePath;
    protected String mCoverPath;
    /**
     * Duration is a long, while the start, end, range and position values are ints.
     */
    protected long mDuration;
    protected int mSeekProgress;
    protected int mPosition;

    /**
     * The parameters are positional, so a subclass must pass each view in exactly this order. Many
     * share a type, such as the plain TextViews, the two ConstraintLayouts and the two
     * AppCompatSeekBars, so a swapped pair would still compile.
     */
    protected VideoCropBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView mEndTimeText
        , TextView mCurrentTimeText
        , AppCompatTextView mDurationText
        , ConstraintLayout mControlsLayout
        , TextView mSubtitleText
        , FrameLayout mCropOption
        , VideoRange2SeekBar mRange2SeekBar
        , TextView mStatusText
        , TextView mCropTitle
        , AppCompatTextView mTipText
        , ConstraintLayout mBottomLayout
        , View mLine
        , AppCompatButton mPlayButton
        , VideoView mVideoPlayer
        , TextView mLeftTimeText
        , TextView mSecondAudioTip
        , AppCompatSeekBar mProgressSeekBar
        , ImageView mSelectedAudio
        , ImageView mCenterIcon
        , ImageView mDeleteAudioButton
        , TextView mSpeedText
        , TextView mSrcAudioTip
        , AppCompatSeekBar mVolumeSeekBar
        , FrameLayout mTitleLayout
        , AppCompatImageButton mBackButton
        , AppCompatTextView mTitleText
        , TextView mTotalTimeText
        , VideoRangeSeekBar mRangeSeekBar
        , TextView mStartTimeText
        , TextView mTotalTitle
        , AppCompatButton mSaveButton
        ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.mEndTimeText = mEndTimeText;
        this.mCurrentTimeText = mCurrentTimeText;
        this.mDurationText = mDurationText;
        this.mControlsLayout = mControlsLayout;
        this.mSubtitleText = mSubtitleText;
        this.mCropOption = mCropOption;
        this.mRange2SeekBar = mRange2SeekBar;
        this.mStatusText = mStatusText;
        this.mCropTitle = mCropTitle;
        this.mTipText = mTipText;
        this.mBottomLayout = mBottomLayout;
        this.mLine = mLine;
        this.mPlayButton = mPlayButton;
        this.mVideoPlayer = mVideoPlayer;
        this.mLeftTimeText = mLeftTimeText;
        this.mSecondAudioTip = mSecondAudioTip;
        this.mProgressSeekBar = mProgressSeekBar;
        this.mSelectedAudio = mSelectedAudio;
        this.mCenterIcon = mCenterIcon;
        this.mDeleteAudioButton = mDeleteAudioButton;
        this.mSpeedText = mSpeedText;
        this.mSrcAudioTip = mSrcAudioTip;
        this.mVolumeSeekBar = mVolumeSeekBar;
        this.mTitleLayout = mTitleLayout;
        this.mBackButton = mBackButton;
        this.mTitleText = mTitleText;
        this.mTotalTimeText = mTotalTimeText;
        this.mRangeSeekBar = mRangeSeekBar;
        this.mStartTimeText = mStartTimeText;
        this.mTotalTitle = mTotalTitle;
        this.mSaveButton = mSaveButton;
    }
    /**
     * The int and long setters take primitives, so those variables can never be null, unlike
     * coverPath, filePath and activity.
     */
    public abstract void setSeekProgress(int seekProgress);
    public abstract void setPosition(int position);
    public abstract void setRangeMax(int rangeMax);
    public abstract void setEndTime(int endTime);
    public abstract void setStartTime(int startTime);
    public abstract void setCoverPath(@Nullable String coverPath);
    public abstract void setFilePath(@Nullable String filePath);
    public abstract void setDuration(long duration);
    public abstract void setActivity(@Nullable VideoCropActivity activity);
}
