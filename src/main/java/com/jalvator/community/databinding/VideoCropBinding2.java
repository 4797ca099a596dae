/*
 * Binds a layout's views to timing values, a file path, a duration and a VideoCropActivity that
 * receives clicks. Most setters store into an inherited field, OR one bit into dirtyFlags under
 * the object lock, notify the property id and request a rebind. executeBindings then takes and
 * clears those bits, computes strings and visibilities just for the dirty groups and pushes them
 * into the views. Bit 0x400 asks for a full refresh; invalidateAll sets it, and the constructor
 * calls invalidateAll once the view slots are mapped. Seven listener classes forward clicks to the
 * activity, and two inverse binding listeners are attached to the seek bars.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.image.ViewHelper;
import com.jalvator.community.ui.media.VideoCropActivity;
import com.jalvator.community.util.AppUtils;
import app.video.player.VideoView;
import com.jalvator.community.widget.VideoRange2SeekBar;
import com.jalvator.community.widget.VideoRangeSeekBar;
import com.jalvator.tool.R;

public class VideoCropBinding2 extends VideoCropBinding {

    /**
     * Left null because the layout includes no sub-layouts; sViewsWithIds gives the id-only views
     * fixed slots 22 to 32 of the 33-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 22);
        sViewsWithIds.put(R.id.crop_option, 23);
        sViewsWithIds.put(R.id.total_title, 24);
        sViewsWithIds.put(R.id.total_seek_bar, 25);
        sViewsWithIds.put(R.id.crop_title, 26);
        sViewsWithIds.put(R.id.crop_seek_bar, 27);
        sViewsWithIds.put(R.id.src_audio_tip, 28);
        sViewsWithIds.put(R.id.second_audio_tip, 29);
        sViewsWithIds.put(R.id.selected_audio, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.title_layout, 32);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout selectedAudioLayout;
    // listeners
    private OnClickListenerImpl clickListener;
    /**
     * These cached listener instances, like clickListener above, are created the first time a
     * non-null activity is bound and then reused, each one pointed at the current activity on
     * every rebind.
     */
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;
    private OnClickListenerImpl3 clickListener3;
    private OnClickListenerImpl4 clickListener4;
    private OnClickListenerImpl5 clickListener5;
    private OnClickListenerImpl6 clickListener6;
    /**
     * Passed as the attribute-changed callback to SeekBarBindingAdapter for mProgressSeekBar and
     * mVolumeSeekBar respectively, so the adapter calls them when a bar's progress changes; both
     * are constructed with this binding.
     */
    private InverseBindingListener totalSeekListener = new SeekBarProgressListener(this);
    private InverseBindingListener cropSeekListener = new ProgressListener(this);

    // bits of the bound values that changed since the last bind
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into 33 slots: the id-only views go to the slots listed in
     * sViewsWithIds and the remaining slots hold the views that have binding expressions. It then
     * delegates to the private constructor.
     */
    public VideoCropBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The argument order must match the superclass constructor's parameters, and each index must
     * match the slot mapBindings assigned; a mismatch shows up as a ClassCastException or as a
     * view bound to the wrong field. localFieldCount is 0 because nothing observable is tracked.
     */
    private VideoCropBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[19]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[23]
                , (VideoRange2SeekBar) bindings[27]
                , (TextView) bindings[4]
                , (TextView) bindings[26]
                , (AppCompatTextView) bindings[18]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[31]
                , (AppCompatButton) bindings[17]
                , (VideoView) bindings[22]
                , (TextView) bindings[9]
                , (TextView) bindings[29]
                , (AppCompatSeekBar) bindings[10]
                , (ImageView) bindings[30]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[28]
                , (AppCompatSeekBar) bindings[8]
                , (FrameLayout) bindings[32]
                , (AppCompatImageButton) bindings[20]
                , (AppCompatTextView) bindings[21]
                , (TextView) bindings[3]
                , (VideoRangeSeekBar) bindings[25]
                , (TextView) bindings[2]
                , (TextView) bindings[24]
                , (AppCompatButton) bindings[16]
        );
        // Clearing the tags removes the binding markers mapBindings used to find these views;
        // mDurationText and mTipText get new tags during the first full bind.
        this.mStartTimeText.setTag(null);
        this.mEndTimeText.setTag(null);
        this.mDurationText.setTag(null);
        this.mControlsLayout.setTag(null);
        this.mCurrentTimeText.setTag(null);
        this.mTotalTimeText.setTag(null);
        this.mTipText.setTag(null);
        this.mBottomLayout.setTag(null);
        this.mPlayButton.setTag(null);
        // The root and the selected-audio row are not superclass fields, so they are kept here;
        // slot 0 is the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedAudioLayout = (LinearLayout) bindings[15];
        this.selectedAudioLayout.setTag(null);
        this.mLeftTimeText.setTag(null);
        this.mProgressSeekBar.setTag(null);
        this.mCenterIcon.setTag(null);
        this.mDeleteAudioButton.setTag(null);
        this.mSpeedText.setTag(null);
        this.mVolumeSeekBar.setTag(null);
        this.mBackButton.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mStatusText.setTag(null);
        this.mSaveButton.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the all-ones
        // initial flags with 0x400 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores into mRangeMax under bit 0x1. Example: after a value of 40, the next bind sets
     * mLeftTimeText to R.string.percent formatted with 40 and sets mProgressSeekBar's progress to
     * 40.
     */
    @Override
    public void setSeekProgress(int seekProgress) {
        this.mRangeMax = seekProgress;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Stores into mSeekProgress under bit 0x80, which drives mSpeedText (R.string.percent
     * formatted with the value) and mVolumeSeekBar's progress.
     */
    @Override
    public void setPosition(int position) {
        this.mSeekProgress = position;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Stores into mMaxDuration under bit 0x2; executeBindings treats 1 and 2 as the two crop
     * types, and any other value hides both mControlsLayout and mBottomLayout.
     */
    @Override
    public void setRangeMax(int rangeMax) {
        this.mMaxDuration = rangeMax;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Stores mPosition without setting a dirty bit, notifying a property or requesting a rebind.
     */
    public void setIndex(int index) {
        this.mPosition = index;
    }

    /**
     * Reports pending work while any dirty bit is set; the read is taken under the same lock that
     * the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags rather than ORing into them: the single bit 0x400 is part of every mask
     * tested in executeBindings, so the next pass recomputes and reapplies every group, including
     * the seek bar wiring that runs on a full refresh alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Stores mEndTime under bit 0x8; the next bind formats it with AppUtils.formatDuration into
     * both mCurrentTimeText and mSubtitleText.
     */
    @Override
    public void setEndTime(int endTime) {
        this.mEndTime = endTime;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Stores mStartTime under bit 0x4. Example: after setStartTime(5) with no other change, only
     * the 0x404 groups match, so just mTotalTimeText and mStatusText receive
     * AppUtils.formatDuration(5).
     */
    @Override
    public void setStartTime(int startTime) {
        this.mStartTime = startTime;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Stores the path only; it sets no dirty bit, sends no notification and requests no rebind.
     */
    @Override
    public void setCoverPath(String coverPath) {
        this.mCoverPath = coverPath;
    }

    /**
     * Dispatches a generated property id to its setter and returns false for ids this layout
     * doesn't bind. The casts are unchecked: a value of the wrong type throws ClassCastException,
     * and null for an int or long id fails on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            setSeekProgress((int) variable);
        } else if (8 == variableId) {
            setRangeMax((int) variable);
        } else if (58 == variableId) {
            setStartTime((int) variable);
        } else if (81 == variableId) {
            setEndTime((int) variable);
        } else if (11 == variableId) {
            setCoverPath((String) variable);
        } else if (109 == variableId) {
            setFilePath((String) variable);
        } else if (95 == variableId) {
            setDuration((long) variable);
        } else if (3 == variableId) {
            setPosition((int) variable);
        } else if (77 == variableId) {
            setActivity((VideoCropActivity) variable);
        } else if (23 == variableId) {
            setIndex((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs in two phases. It first computes each derived value only when its group's bit or 0x400
     * is set, then writes to the views under the same masks, so a view is touched only when its
     * inputs changed or a full refresh was asked for.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter called mid-bind sets bits
        // for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int rangeMax = this.mRangeMax;
        int maxDuration = this.mMaxDuration;
        int startTime = this.mStartTime;
        int endTime = this.mEndTime;
        String filePath = this.mFilePath;
        long duration = this.mDuration;
        int seekProgress = this.mSeekProgress;

        VideoCropActivity activity = this.mActivity;

        String rangeMaxPercent = null;
        boolean activityPositionInt = false;
        boolean activityPositionInt1 = false;
        boolean activityPositionInt2 = false;
        String startTimeStr = null;
        String endTimeStr = null;
        String durationStr = null;
        String seekProgressPercent = null;
        OnClickListenerImpl presenterChangeAudioAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterDeleteAudioAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 presenterExitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 presenterLocalAudioAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 presenterSetCropTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 presenterSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 presenterWebAudioAndroidViewViewOnClickListener = null;

        // Example: with mRangeMax 40 and bit 0x1 set, rangeMaxPercent is R.string.percent
        // formatted with 40, read through mLeftTimeText's resources.
        if ((dirtyFlags & 0x401L) != 0) {
            rangeMaxPercent = this.mLeftTimeText.getResources().getString(R.string.percent, rangeMax);
        }
        // Trace for mMaxDuration 2: activityPositionInt is true and activityPositionInt2 false, so
        // below mDurationText is selected and mControlsLayout shown, while mTipText is deselected
        // and mBottomLayout gone; for 1 the roles swap. The extra bits ORed here go only into the
        // local copy.
        if ((dirtyFlags & 0x402L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                if (maxDuration == 1) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if (maxDuration == 2) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }

            // crop type 1 selects the tip view, crop type 2 the duration view
            activityPositionInt2 = maxDuration == 1;
            activityPositionInt = maxDuration == 2;
        }
        if ((dirtyFlags & 0x404L) != 0) {
            startTimeStr = AppUtils.formatDuration(startTime);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            endTimeStr = AppUtils.formatDuration(endTime);
        }
        // A null filePath makes activityPositionInt1 true, which later shows selectedAudioLayout;
        // any non-null path hides it.
        if ((dirtyFlags & 0x420L) != 0) {
            if ((dirtyFlags & 0x420L) != 0) {
                if (filePath == null) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            activityPositionInt1 = filePath == null;
        }
        // Formatted here and written to mStartTimeText in the apply phase.
        if ((dirtyFlags & 0x440L) != 0) {
            durationStr = AppUtils.formatDuration(duration);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            seekProgressPercent = this.mSpeedText.getResources().getString(R.string.percent, seekProgress);
        }
        // Bit 0x100 (from setActivity) or a full refresh rebuilds all seven listeners; with a null
        // activity they stay null, which clears the click handlers on the bound views.
        if ((dirtyFlags & 0x500L) != 0) {

            if (activity != null) {
                presenterChangeAudioAndroidViewViewOnClickListener = this.clickListener;
                if (presenterChangeAudioAndroidViewViewOnClickListener == null) {
                    presenterChangeAudioAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.clickListener = presenterChangeAudioAndroidViewViewOnClickListener;
                }
                // Each cached instance is created once and reused; setActivity returns the same
                // instance for a non-null activity.
                OnClickListenerImpl setActivityResult = presenterChangeAudioAndroidViewViewOnClickListener.setActivity(activity);
                presenterDeleteAudioAndroidViewViewOnClickListener = this.clickListener1;
                if (presenterDeleteAudioAndroidViewViewOnClickListener == null) {
                    presenterDeleteAudioAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.clickListener1 = presenterDeleteAudioAndroidViewViewOnClickListener;
                }
                OnClickListenerImpl1 setActivityResult1 = presenterDeleteAudioAndroidViewViewOnClickListener.setActivity(activity);
                presenterSubmitAndroidViewViewOnClickListener = this.clickListener2;
                if (presenterSubmitAndroidViewViewOnClickListener == null) {
                    presenterSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    this.clickListener2 = presenterSubmitAndroidViewViewOnClickListener;
                }
                OnClickListenerImpl2 setActivityResult2 = presenterSubmitAndroidViewViewOnClickListener.setActivity(activity);
                presenterExitAndroidViewViewOnClickListener = this.clickListener3;
                if (presenterExitAndroidViewViewOnClickListener == null) {
                    presenterExitAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    this.clickListener3 = presenterExitAndroidViewViewOnClickListener;
                }
                OnClickListenerImpl3 setActivityResult3 = presenterExitAndroidViewViewOnClickListener.setActivity(activity);
                presenterSetCropTypeAndroidViewViewOnClickListener = this.clickListener4;
                if (presenterSetCropTypeAndroidViewViewOnClickListener == null) {
                    presenterSetCropTypeAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    this.clickListener4 = presenterSetCropTypeAndroidViewViewOnClickListener;
                }
                OnClickListenerImpl4 setActivityResult4 = presenterSetCropTypeAndroidViewViewOnClickListener.setActivity(activity);
                presenterLocalAudioAndroidViewViewOnClickListener = this.clickListener5;
                if (presenterLocalAudioAndroidViewViewOnClickListener == null) {
                    presenterLocalAudioAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    this.clickListener5 = presenterLocalAudioAndroidViewViewOnClickListener;
                }
                OnClickListenerImpl5 setActivityResult5 = presenterLocalAudioAndroidViewViewOnClickListener.setActivity(activity);
                presenterWebAudioAndroidViewViewOnClickListener = this.clickListener6;
                if (presenterWebAudioAndroidViewViewOnClickListener == null) {
                    presenterWebAudioAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    this.clickListener6 = presenterWebAudioAndroidViewViewOnClickListener;
                }
                OnClickListenerImpl6 setActivityResult6 = presenterWebAudioAndroidViewViewOnClickListener.setActivity(activity);

                // The setActivity results are what the apply phase hands to setOnClickListener.
                presenterChangeAudioAndroidViewViewOnClickListener = setActivityResult;
                presenterDeleteAudioAndroidViewViewOnClickListener = setActivityResult1;
                presenterExitAndroidViewViewOnClickListener = setActivityResult3;
                presenterLocalAudioAndroidViewViewOnClickListener = setActivityResult5;
                presenterSetCropTypeAndroidViewViewOnClickListener = setActivityResult4;
                presenterSubmitAndroidViewViewOnClickListener = setActivityResult2;
                presenterWebAudioAndroidViewViewOnClickListener = setActivityResult6;
            }
        }

        // Bits 0x40 or 0x400 put the formatted duration into mStartTimeText.
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.mStartTimeText, durationStr);
        }

        // mEndTimeText shows filePath as given, and selectedAudioLayout is visible only while the
        // path is null.
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.mEndTimeText, filePath);
            this.selectedAudioLayout.setVisibility(activityPositionInt1 ? View.VISIBLE : View.GONE);
        }
        // Only a full refresh enters here, so the tags and seek bar change listeners are set once
        // per invalidateAll; the start, stop and progress callbacks are passed as null and only
        // the inverse listeners are attached.
        if ((dirtyFlags & 0x400L) != 0) {
            // the tags carry the crop type that setCropType reads
            this.mDurationText.setTag(2);
            this.mTipText.setTag(1);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mProgressSeekBar, (SeekBarBindingAdapter.OnStartTrackingTouch) null, (SeekBarBindingAdapter.OnStopTrackingTouch) null, (SeekBarBindingAdapter.OnProgressChanged) null, totalSeekListener);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mVolumeSeekBar, (SeekBarBindingAdapter.OnStartTrackingTouch) null, (SeekBarBindingAdapter.OnStopTrackingTouch) null, (SeekBarBindingAdapter.OnProgressChanged) null, cropSeekListener);
        }
        // Selection state and visibility follow the two crop-type flags computed above; both
        // layouts can be gone at once when mMaxDuration is neither 1 nor 2.
        if ((dirtyFlags & 0x402L) != 0) {
            ViewHelper.setViewSelected(this.mDurationText, activityPositionInt);
            this.mControlsLayout.setVisibility(activityPositionInt ? View.VISIBLE : View.GONE);
            ViewHelper.setViewSelected(this.mTipText, activityPositionInt2);
            this.mBottomLayout.setVisibility(activityPositionInt2 ? View.VISIBLE : View.GONE);
        }
        // mDurationText and mTipText share the setCropType listener, while each of the other six
        // views gets its own action; with a null activity all eight receive null.
        if ((dirtyFlags & 0x500L) != 0) {
            this.mDeleteAudioButton.setOnClickListener(presenterDeleteAudioAndroidViewViewOnClickListener);
            this.mCenterIcon.setOnClickListener(presenterChangeAudioAndroidViewViewOnClickListener);
            this.mSaveButton.setOnClickListener(presenterWebAudioAndroidViewViewOnClickListener);
            this.mTitleText.setOnClickListener(presenterSubmitAndroidViewViewOnClickListener);
            this.mDurationText.setOnClickListener(presenterSetCropTypeAndroidViewViewOnClickListener);
            this.mPlayButton.setOnClickListener(presenterLocalAudioAndroidViewViewOnClickListener);
            this.mTipText.setOnClickListener(presenterSetCropTypeAndroidViewViewOnClickListener);
            this.mBackButton.setOnClickListener(presenterExitAndroidViewViewOnClickListener);
        }
        // The same formatted end time fills two views.
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.mCurrentTimeText, endTimeStr);
            TextViewBindingAdapter.setText(this.mSubtitleText, endTimeStr);
        }
        // The same formatted start time fills two views.
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.mTotalTimeText, startTimeStr);
            TextViewBindingAdapter.setText(this.mStatusText, startTimeStr);
        }
        // rangeMax drives both the percent label and mProgressSeekBar, the bar wired to
        // totalSeekListener.
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.mLeftTimeText, rangeMaxPercent);
            SeekBarBindingAdapter.setProgress(this.mProgressSeekBar
                    , rangeMax);
        }
        // seekProgress drives mSpeedText and mVolumeSeekBar, the bar wired to cropSeekListener.
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.mSpeedText, seekProgressPercent);
            SeekBarBindingAdapter.setProgress(this.mVolumeSeekBar
                    , seekProgress);
        }
    }

    /**
     * Stores mFilePath under bit 0x20, which drives the text of mEndTimeText and the visibility of
     * selectedAudioLayout.
     */
    @Override
    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Stores mDuration under bit 0x40; the next bind formats it into mStartTimeText.
     */
    @Override
    public void setDuration(long duration) {
        this.mDuration = duration;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Stores the activity under bit 0x100, so the next bind points every click listener at it, or
     * clears them all when it is null.
     */
    @Override
    public void setActivity(VideoCropActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Returns false because the binding was built with localFieldCount 0, so no observable field
     * is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to changeAudio on the stored activity. setActivity returns null for a null
     * activity, so the binding hands null to the view instead of a listener with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private VideoCropActivity activity;

        public OnClickListenerImpl setActivity(VideoCropActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.changeAudio(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding to deleteAudio.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private VideoCropActivity activity;

        public OnClickListenerImpl1 setActivity(VideoCropActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.deleteAudio(arg0);
        }
    }

    /**
     * Same pattern, forwarding to submit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private VideoCropActivity activity;

        public OnClickListenerImpl2 setActivity(VideoCropActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.submit(arg0);
        }
    }

    /**
     * Same pattern, forwarding to exit.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private VideoCropActivity activity;

        public OnClickListenerImpl3 setActivity(VideoCropActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.exit(arg0);
        }
    }

    /**
     * Same pattern, forwarding to setCropType; one instance serves both crop-type views.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private VideoCropActivity activity;

        public OnClickListenerImpl4 setActivity(VideoCropActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setCropType(arg0);
        }
    }

    /**
     * Same pattern, forwarding to localAudio.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private VideoCropActivity activity;

        public OnClickListenerImpl5 setActivity(VideoCropActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.localAudio(arg0);
        }
    }

    /**
     * Same pattern, forwarding to webAudio.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private VideoCropActivity activity;

        public OnClickListenerImpl6 setActivity(VideoCropActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.webAudio(arg0);
        }
    }
}
