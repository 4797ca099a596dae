/*
 * Binds one music list row: the media's text and cover, formatted start and end times, the
 * expanded state, the playing state and three click listeners. Each setter stores its value, sets
 * its own dirty bit under the lock and requests a rebind. executeBindings then takes all bits at
 * once and updates only the views whose inputs changed. The media object is also observed through
 * updateRegistration, so a change notified by the Media marks the media bit again through
 * onFieldChange. The constructor maps thirteen views and calls invalidateAll, so the first pass
 * fills every bound view.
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
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.widget.AudioRangeSeekBar;
import com.jalvator.tool.R;

public class MusicPlayerBinding extends MusicItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * These views carry no binding tag and are found by id: the line view at index 11 and the crop
     * seek bar at index 12.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        includedLayouts = null;
        viewIdMap.put(R.id.line, 11);
        viewIdMap.put(R.id.crop_seek_bar, 12);
    }
    /**
     * Dirty bits are 0x1 media, 0x2 play listener, 0x4 prev listener, 0x8 startTime, 0x10
     * expanded, 0x20 endTime, 0x40 next listener, 0x80 position, 0x100 playing and 0x200 full
     * invalidation. The value is -1 until the constructor's invalidateAll sets it to 0x200.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches the generated variable ids to setters and returns false for any other id.
        // Integer and Boolean values are unboxed, so they must not be null.
        boolean sVariableSet = true;
        if (83 == variableId) {
            setPrevClickListener((View.OnClickListener) variable);
        } else if (58 == variableId) {
            setStartTime((Integer) variable);
        } else if (74 == variableId) {
            setExpanded((Boolean) variable);
        } else if (81 == variableId) {
            setEndTime((Integer) variable);
        } else if (60 == variableId) {
            setNextClickListener((View.OnClickListener) variable);
        } else if (129 == variableId) {
            setPlayClickListener((View.OnClickListener) variable);
        } else if (138 == variableId) {
            setMedia((Media) variable);
        } else if (119 == variableId) {
            setPosition((Integer) variable);
        } else if (117 == variableId) {
            setPlaying((Boolean) variable);
        } else
            sVariableSet = false;

        return sVariableSet;
    }

    public MusicPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap))
;    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter called during this pass mark
        // its work for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener playClickListener = this.playClickListener;
        View.OnClickListener prevClickListener = this.prevClickListener;
        int startTime = this.startTime;
        boolean expanded = this.expanded;
        int endTime = this.endTime;
        View.OnClickListener nextClickListener = this.nextClickListener;
        Media media = this.media;
        int position = this.position;
        boolean playing = this.playing;
        String startTimeText = null;
        int expandedVisibility = 0;
        int nextButtonVisibility = 0;
        String endTimeText = null;
        String mediaCover = null;
        String mediaSinger = null;
        String mediaSong_time = null;
        String mediaName = null;
        Drawable playStateDrawable = null;
        // Each mask pairs one variable bit with 0x200, so a variable's views update when it
        // changed or on a full invalidation. For example, 0x208 covers startTime.
        if ((dirtyFlags & 0x208L) != 0) {
            startTimeText = AppUtils.formatDuration((long) (startTime));
        }
        if ((dirtyFlags & 0x210L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // Expanded true shows hintText and playButton and makes nextButton INVISIBLE, so it
            // keeps its space. False hides hintText and playButton with GONE and shows nextButton.
            expandedVisibility = expanded ? View.VISIBLE : View.GONE;
            nextButtonVisibility = expanded ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            endTimeText = AppUtils.formatDuration((long) (endTime));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // With a null media all four strings stay null. The texts are then set to null, the
            // cover loader receives a null path and the root tag is cleared.
            if(media != null) {
                // read media.cover
                mediaCover = media.cover;
                // read media.singer
                mediaSinger = media.singer;
                // read media.song_time
                mediaSong_time = media.song_time;
                // read media.name
                mediaName = media.name;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                if (playing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The play-state drawable is placed on prevButton: playing true shows
            // music_state_pause and false shows music_state_play. The resource is loaded relative
            // to prevButton.
            if(playing) {
                playStateDrawable = getDrawableFromResource(this.prevButton, R.drawable.music_state_pause);
            } else {
                playStateDrawable = getDrawableFromResource(this.prevButton, R.drawable.music_state_play);
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // The position is stored as nextButton's tag, where a listener that receives this
                // view can read which row was clicked.
                this.nextButton.setTag(position);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                this.nextButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                this.nextButton.setVisibility(nextButtonVisibility);
                this.hintText.setVisibility(expandedVisibility);
                this.playButton.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                TextViewBindingAdapter.setText(this.durationText, endTimeText);
        }
        if ((dirtyFlags & 0x201L) != 0) {
                ImageLoader.loadImageBare(this.coverImage, mediaCover);
                // The root layout's tag holds the Media, so code given the row view can reach its
                // data.
                this.rootLayout.setTag(media);
                TextViewBindingAdapter.setText(this.singerText, mediaSinger);
                TextViewBindingAdapter.setText(this.songTimeText, mediaSong_time);
                TextViewBindingAdapter.setText(this.nameText, mediaName);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                TextViewBindingAdapter.setText(this.timeText, startTimeText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.prevButton, playStateDrawable);
        }
        if ((dirtyFlags & 0x204L) != 0) {
                this.prevButton.setOnClickListener(prevClickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
                this.playButton.setOnClickListener(playClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    private MusicPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for observing media. bindings[0] is the root layout,
        // indices 1 to 10 are tagged views, and 11 and 12 come from viewIdMap.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[5]
            , (AudioRangeSeekBar) bindings[12]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (View) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (AppCompatButton) bindings[6]
            );
        // Tags are cleared on every view that was found by its binding tag. The line view and the
        // seek bar were found by id and are left alone.
        this.nextButton.setTag(null);
        this.durationText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.singerText.setTag(null);
        this.songTimeText.setTag(null);
        this.nameText.setTag(null);
        this.hintText.setTag(null);
        this.timeText.setTag(null);
        this.prevButton.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPrevClickListener(View.OnClickListener PrevClickListener) {
        this.prevClickListener = PrevClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setPlayClickListener(View.OnClickListener PlayClickListener) {
        this.playClickListener = PlayClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setEndTime(int EndTime) {
        this.endTime = EndTime;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setStartTime(int StartTime) {
        this.startTime = StartTime;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setNextClickListener(View.OnClickListener NextClickListener) {
        this.nextClickListener = NextClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setMedia(Media Media) {
        // Registers the new media as observed field 0 before storing it, which replaces any
        // earlier registration, so changes the Media notifies reach onFieldChange.
        updateRegistration(0, Media);
        this.media = Media;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        // Only the play-state drawable depends on this bit, through mask 0x300.
        this.playing = Playing;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the media registered in setMedia. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMedia((Media) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedia(Media Media, int fieldId) {
        // Only fieldId 0 marks the media bit, which refreshes all media views. A change reported
        // for any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
