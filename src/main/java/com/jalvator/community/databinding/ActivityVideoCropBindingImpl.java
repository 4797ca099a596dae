/*
 * Accepts five variables for the video crop screen (crop type, time, sound length, handlers and
 * cover) and updates its views from them. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose inputs changed. The crop type picks which seek bar layout and
 * caption are shown; time fills two captions and enables the next button only inside a length
 * range. Clicks reach the handlers object through three small listener classes that pass on the
 * clicked view, and invalidateAll runs once in the constructor so the first pass fills all bound
 * views.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.media.VideoCropActivity;
import com.jalvator.community.widget.AudioRangeSeekBar;
import com.jalvator.community.widget.VideoPlayer;
import com.jalvator.community.widget.VideoRangeSeekBar;

public class ActivityVideoCropBindingImpl extends ActivityVideoCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the player and the two seek bars to slots 11 to 13 of the bindings array,
     * which mapBindings fills by looking those views up by id; each of slots 0 to 10 has its tag
     * reset to null in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 11);
        sViewsWithIds.put(R.id.video_seek_bar, 12);
        sViewsWithIds.put(R.id.audio_seek_bar, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private OnClickListenerImpl mHandlersSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersExitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersSetCropTypeAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityVideoCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, and every cast in the private constructor depends
        // on that fixed index layout, so changing the bound views of the layout means moving these
        // indices together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange returning
        // false for every call.
        super(bindingComponent, root, 0
            , (AudioRangeSeekBar) bindings[13]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (AppCompatButton) bindings[2]
            , (VideoPlayer) bindings[11]
            , (AppCompatImageButton) bindings[1]
            , (VideoRangeSeekBar) bindings[12]
            , (FrameLayout) bindings[5]
            );
        // Clearing the tags after mapBindings leaves the crop icons' tags free for the Integer
        // values that executeBindings sets on a full rebind.
        this.audioSeekBarLayout.setTag(null);
        this.cropAudioIcon.setTag(null);
        this.cropVideoIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.next.setTag(null);
        this.titleLeftIcon.setTag(null);
        this.videoSeekBarLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets visibility, text, tags and
        // listeners from the current field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x20; each top-level test mask in
                // executeBindings except 0x2000 contains this bit, and 0x2000 is itself set from
                // inside the 0x24 block, so this one bit reruns them all.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same numbers each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false. A null for type, time or sound length throws a
        // NullPointerException when it is unboxed into the int setter.
        if (6 == variableId) {
            setType((Integer) variable);
        }
        else if (9 == variableId) {
            setCover((String) variable);
        }
        else if (128 == variableId) {
            setTime((Integer) variable);
        }
        else if (58 == variableId) {
            setHandlers((VideoCropActivity) variable);
        }
        else if (20 == variableId) {
            setSoundLength((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // The setters follow one order: store the field, set this variable's bit under the lock
        // that executeBindings also takes, notify the property, then request a rebind; views
        // change only when executeBindings runs. Type uses bit 0x1, time 0x4, handlers 0x8 and
        // sound length 0x10.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCover(@Nullable String Cover) {
        this.mCover = Cover;
    }
    @Override
    public void setTime(int Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable VideoCropActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSoundLength(int SoundLength) {
        this.mSoundLength = SoundLength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observed, so no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        int time = mTime;
        VideoCropActivity handlers = mHandlers;
        boolean typeVideoCropActivityCROPTYPEVIDEO = false;
        String videoCropActivityTimeFormatTextSoundLength = null;
        int typeVideoCropActivityCROPTYPEVIDEOViewVISIBLEViewINVISIBLE = 0;
        int typeVideoCropActivityCROPTYPEVIDEOViewVISIBLEViewGONE = 0;
        String videoCropActivityTimeFormatTextTime = null;
        String videoCropActivityTimeFormatTime = null;
        boolean timeVideoCropActivityCROPMINRANGETimeVideoCropActivityCROPMAXRANGEBooleanFalse = false;
        View.OnClickListener handlersSubmitAndroidViewViewOnClickListener = null;
        boolean timeVideoCropActivityCROPMAXRANGE = false;
        boolean timeVideoCropActivityCROPMINRANGE = false;
        String mboundView6AndroidStringCordVideoTextVideoCropActivityTimeFormatTime = null;
        View.OnClickListener handlersSetCropTypeAndroidViewViewOnClickListener = null;
        int typeVideoCropActivityCROPTYPEAUDIOViewVISIBLEViewINVISIBLE = 0;
        View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;
        int soundLength = mSoundLength;
        int typeVideoCropActivityCROPTYPEAUDIOViewVISIBLEViewGONE = 0;
        boolean typeVideoCropActivityCROPTYPEAUDIO = false;

        // 0x21 is the type bit 0x1 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

                // type 1 crops the video, type 2 the audio
                typeVideoCropActivityCROPTYPEVIDEO = (type) == (1);
                typeVideoCropActivityCROPTYPEAUDIO = (type) == (2);
            if((dirtyFlags & 0x21L) != 0) {
                if(typeVideoCropActivityCROPTYPEVIDEO) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(typeVideoCropActivityCROPTYPEAUDIO) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // The seek bar layouts fall back to INVISIBLE and keep their space, while the
                // captions fall back to GONE. For type 1 the video layout and mboundView6 show,
                // the audio layout turns invisible and mboundView10 is gone; a type other than 1
                // or 2 hides both pairs.
                typeVideoCropActivityCROPTYPEVIDEOViewVISIBLEViewINVISIBLE = ((typeVideoCropActivityCROPTYPEVIDEO) ? (View.VISIBLE) : (View.INVISIBLE));
                typeVideoCropActivityCROPTYPEVIDEOViewVISIBLEViewGONE = ((typeVideoCropActivityCROPTYPEVIDEO) ? (View.VISIBLE) : (View.GONE));
                typeVideoCropActivityCROPTYPEAUDIOViewVISIBLEViewINVISIBLE = ((typeVideoCropActivityCROPTYPEAUDIO) ? (View.VISIBLE) : (View.INVISIBLE));
                typeVideoCropActivityCROPTYPEAUDIOViewVISIBLEViewGONE = ((typeVideoCropActivityCROPTYPEAUDIO) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when time (0x4) changed or on a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

                // The same time is formatted two ways: the timeFormatText result goes straight
                // into mboundView8, and the timeFormat result is inserted into the cord_video_text
                // string for mboundView6.
                videoCropActivityTimeFormatTextTime = VideoCropActivity.timeFormatText(time);
                videoCropActivityTimeFormatTime = VideoCropActivity.timeFormat(time);
                // the crop length must lie between 5000 and 15800
                timeVideoCropActivityCROPMINRANGE = (time) >= (5000);
            if((dirtyFlags & 0x24L) != 0) {
                // Bit 0x2000 records that the lower bound passed, and it is what lets the
                // upper-bound check further down run; 0x1000 records that it failed.
                if(timeVideoCropActivityCROPMINRANGE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read @string/cord_video_text
                mboundView6AndroidStringCordVideoTextVideoCropActivityTimeFormatTime = mboundView6.getResources().getString(R.string.cord_video_text, videoCropActivityTimeFormatTime);
        }
        // With handlers null the three listener locals stay null, so the 0x28 block below installs
        // null click listeners on both crop icons, next and titleLeftIcon.
        if (((dirtyFlags & 0x28L) != 0) && (handlers != null)) {

                // Each listener object is created once and then reused, with only its target
                // replaced by setValue.
                handlersSubmitAndroidViewViewOnClickListener = ((mHandlersSubmitAndroidViewViewOnClickListener == null) ? (mHandlersSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersSubmitAndroidViewViewOnClickListener).setValue(handlers);
                handlersExitAndroidViewViewOnClickListener = ((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers);
                handlersSetCropTypeAndroidViewViewOnClickListener = ((mHandlersSetCropTypeAndroidViewViewOnClickListener == null) ? (mHandlersSetCropTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersSetCropTypeAndroidViewViewOnClickListener).setValue(handlers);
        }
        // Sound length has its own bit 0x10 and feeds only the mboundView9 caption.
        if ((dirtyFlags & 0x30L) != 0) {

                videoCropActivityTimeFormatTextSoundLength = VideoCropActivity.timeFormatText(soundLength);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached only when 0x2000 was set, that is when time >= 5000; otherwise this
                // stays false and the combined test is false anyway. Examples: time 4000 skips
                // this and disables next, time 16000 passes 5000 but fails 15800, and time 10000
                // passes both.
                timeVideoCropActivityCROPMAXRANGE = (time) <= (15800);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                timeVideoCropActivityCROPMINRANGETimeVideoCropActivityCROPMAXRANGEBooleanFalse = ((timeVideoCropActivityCROPMINRANGE) && (timeVideoCropActivityCROPMAXRANGE));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.audioSeekBarLayout.setVisibility(typeVideoCropActivityCROPTYPEAUDIOViewVISIBLEViewINVISIBLE);
            this.mboundView10.setVisibility(typeVideoCropActivityCROPTYPEAUDIOViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(typeVideoCropActivityCROPTYPEVIDEOViewVISIBLEViewGONE);
            this.videoSeekBarLayout.setVisibility(typeVideoCropActivityCROPTYPEVIDEOViewVISIBLEViewINVISIBLE);
        }
        // Runs only on a full rebind, since the tag values are constants: the audio icon gets 2
        // and the video icon gets 1, the same numbers the type block compares against. Both icons
        // share one listener that hands the clicked view to setCropType, so each tag travels with
        // the view it receives.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cropAudioIcon.setTag(java.lang.Integer.valueOf(2));
            this.cropVideoIcon.setTag(java.lang.Integer.valueOf(1));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.cropAudioIcon.setOnClickListener(handlersSetCropTypeAndroidViewViewOnClickListener);
            this.cropVideoIcon.setOnClickListener(handlersSetCropTypeAndroidViewViewOnClickListener);
            this.next.setOnClickListener(handlersSubmitAndroidViewViewOnClickListener);
            this.titleLeftIcon.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringCordVideoTextVideoCropActivityTimeFormatTime);
            TextViewBindingAdapter.setText(this.mboundView8, videoCropActivityTimeFormatTextTime);
            // Next is enabled only when the combined range test passed.
            this.next.setEnabled(timeVideoCropActivityCROPMINRANGETimeVideoCropActivityCROPMAXRANGEBooleanFalse);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, videoCropActivityTimeFormatTextSoundLength);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private VideoCropActivity value;
        public OnClickListenerImpl setValue(VideoCropActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to submit; this is the listener installed on next.
            value.submit(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private VideoCropActivity value;
        public OnClickListenerImpl1 setValue(VideoCropActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to exit; this is the listener installed on titleLeftIcon.
            value.exit(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private VideoCropActivity value;
        public OnClickListenerImpl2 setValue(VideoCropActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to setCropType; one instance is shared by both crop icons.
            value.setCropType(arg0);
        }
    }
}
