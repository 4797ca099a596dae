/*
 * Binds a Media item and its playback state onto an audio-clip row layout. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later copies and clears those
 * bits under the lock, then updates only the views whose bits are set. The Media is also observed
 * at local field slot 0, so a change notification from it marks the same bit that setMedia does.
 * The setters and invalidateAll change dirtyFlags only inside synchronized (this), while the bound
 * values are plain fields that are read after the snapshot.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.Media;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.widget.AudioRangeSeekBar;
import com.jalvator.tool.R;

public class AudioClipBinding extends MusicItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids icon, line and crop_seek_bar to slots 10, 11 and 12 of the array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.crop_seek_bar, 12);
    }
    // views
    private final ConstraintLayout root;
    // dirty flag
    private long dirtyFlags = -1L;

    public AudioClipBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the 13 bound views into one array, with index 0 as the root, and passes it to
        // the private constructor, which casts each slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private AudioClipBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 means only the Media variable is observed, at slot 0. Each cast must
        // match the view actually at that slot, or construction fails with ClassCastException.
        super(bindingComponent, view, 1
                , (AppCompatButton) bindings[4]
                , (AudioRangeSeekBar) bindings[12]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (View) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (AppCompatButton) bindings[5]
        );
        // Resets each bound view's tag to null; executeBindings later reuses the tags of
        // confirmButton and root to carry progress and media.
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.durationText.setTag(null);
        this.endText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.startText.setTag(null);
        this.countText.setTag(null);
        this.stopIcon.setTag(null);
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Sets the full-refresh bit so the first executeBindings pushes every value to the views,
        // including the default nulls and zeros.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its typed setter and returns true when the id is handled, or
        // false for an unknown id. The int and boolean cases unbox, so a null value for those ids
        // throws NullPointerException.
        switch (variableId) {
            case 129:
                setStopListener((View.OnClickListener) variable);
                return true;
            case 83:
                setPauseListener((View.OnClickListener) variable);
                return true;
            case 58:
                setStartTime((int) variable);
                return true;
            case 74:
                setLooping((boolean) variable);
                return true;
            case 81:
                setEndTime((int) variable);
                return true;
            case 60:
                setPlayListener((View.OnClickListener) variable);
                return true;
            case 138:
                setMedia((Media) variable);
                return true;
            case 119:
                setProgress((int) variable);
                return true;
            case 117:
                setPlaying((boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered Media, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onMediaChange((Media) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a setter that runs during this pass
        // sets bits that trigger the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener stop = this.stopListener;
        View.OnClickListener pause = this.pauseListener;
        int startTime = this.startTime;
        boolean looping = this.looping;
        int endTime = this.endTime;
        View.OnClickListener play = this.playListener;
        Media media = this.media;
        int progress = this.progress;
        boolean playing = this.playing;
        String startTimeText = null;
        int contentVisibility = 0;
        int confirmVisibility = 0;
        Drawable stateDrawable = null;
        String endTimeText = null;
        long mediaDuration = 0L;
        String mediaSinger = null;
        String mediaName = null;
        String mediaDurationText = null;

        // Bits as set by the setters: 0x1 media, 0x2 stop listener, 0x4 pause listener, 0x8 start
        // time, 0x10 looping, 0x20 end time, 0x40 play listener, 0x80 progress, 0x100 playing, and
        // 0x200 from invalidateAll. Every mask includes 0x200, so a full invalidate refreshes all
        // views.
        if ((dirtyFlags & 0x208L) != 0) {
            startTimeText = AppUtils.formatDuration((long) startTime);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if (looping) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }

            // Example: setLooping(true) sets 0x10 and matches mask 0x210. contentVisibility
            // becomes VISIBLE (0) and confirmVisibility becomes INVISIBLE (4, keeping its space).
            // With looping false, the content area and cancelButton become GONE (8) and
            // confirmButton becomes VISIBLE.
            contentVisibility = looping ? 0 : 8;
            confirmVisibility = looping ? 4 : 0;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            endTimeText = AppUtils.formatDuration((long) endTime);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // A null media leaves duration at 0 and singer and name at null, so the duration text
            // is the formatting of 0 and the singer and name views receive null.
            if (media != null) {
                mediaDuration = media.duration;
                mediaSinger = media.singer;
                mediaName = media.name;
            }

            mediaDurationText = AppUtils.formatDuration(mediaDuration);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                if (playing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Playing selects the pause drawable and not playing selects the play drawable; both
            // load through stopIcon's resources.
            stateDrawable = playing ? getDrawableFromResource(stopIcon, R.drawable.music_state_pause) : getDrawableFromResource(stopIcon, R.drawable.music_state_play);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The progress value is stored as confirmButton's tag; no view here displays it.
            this.confirmButton.setTag(progress);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.confirmButton.setOnClickListener(play);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.confirmButton.setVisibility(confirmVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.cancelButton.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // startText shows the formatted end time and countText shows the formatted start time;
            // endText, titleText and durationText receive the singer, the duration text and the
            // name.
            TextViewBindingAdapter.setText(this.startText, endTimeText);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // root's tag holds the bound Media, or null after setMedia(null).
            this.root.setTag(media);
            TextViewBindingAdapter.setText(this.endText, mediaSinger);
            TextViewBindingAdapter.setText(this.titleText, mediaDurationText);
            TextViewBindingAdapter.setText(this.durationText, mediaName);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.countText, startTimeText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stopIcon, stateDrawable);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.stopIcon.setOnClickListener(pause);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.cancelButton.setOnClickListener(stop);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing any pending bits is fine because 0x200 is in every mask of executeBindings
            // and covers them all.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from any setter call until the next executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify the
     * same id that setVariable dispatches on, then request a rebind.
     */
    @Override
    public void setEndTime(int EndTime) {
        this.endTime = EndTime;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setStartTime(int StartTime) {
        this.startTime = StartTime;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLooping(boolean Looping) {
        this.looping = Looping;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPlayListener(View.OnClickListener PlayListener) {
        this.playListener = PlayListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        this.progress = Progress;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setPauseListener(View.OnClickListener PauseListener) {
        this.pauseListener = PauseListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setStopListener(View.OnClickListener StopListener) {
        this.stopListener = StopListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setMedia(Media Media) {
        // updateRegistration moves the slot-0 observation from the previous Media to the new one,
        // so later change notifications from it reach onMediaChange.
        updateRegistration(0, Media);
        this.media = Media;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    private boolean onMediaChange(Media media, int fieldId) {
        // Only field id 0 marks the media bit; a change to any other field of Media returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(boolean Selected) {
        // Only stores the value; no bit or rebind follows, and executeBindings does not read it.
        this.selected = Selected;
    }

    @Override
    public void setPlaying(boolean playing) {

        this.playing = playing;


        synchronized (this) {
            // Bit 0x100 reselects the play/pause drawable on stopIcon in the next pass.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
}
