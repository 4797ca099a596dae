/*
 * Binds one audio row: a title text, a formatted duration text, a play/pause image with a click
 * listener, and a subtitle string stored as the root view's tag. Each setter stores its value, ORs
 * one bit into dirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits and writes only the views whose mask matches. The constructor's invalidateAll sets the
 * full-refresh bit 0x20, and every mask includes it, so the first pass fills every view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.tool.R;

public class AudioItemBinding2 extends AudioItemBinding  {

    // views
    private final TextView titleView;
    private final ImageView playButton;
    private final TextView durationView;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x20; each setter owns one low bit, as listed in the
     * mapping at the end of the class.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is filled by finding the view with this id; the array has 5
        // slots (0 to 4), as sized in the public constructor.
        sViewsWithIds.put(R.id.selected_audio_change, 4);
    }

    public AudioItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Builds the bindings array for the inflated root and hands it to the private constructor,
        // which casts each slot to its view type; a layout whose views don't have those types
        // fails with ClassCastException.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AudioItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the LinearLayoutCompat) and slot 4 go to the superclass; 0 local observable
        // fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root,
                0
                , (LinearLayoutCompat) bindings[0]
                , (ImageView) bindings[4]
                );
        // mapBindings locates bound views by their layout tags, and the tags are then reset to
        // null; executeBindings later sets the root's tag to the subtitle.
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.playButton = (ImageView) bindings[2];
        this.playButton.setTag(null);
        this.durationView = (TextView) bindings[3];
        this.durationView.setTag(null);
        // Records this binding on the root view, then invalidateAll marks everything dirty so the
        // first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setName((String) variable);
        }
        else if (95 == variableId) {
            setDuration((long) variable);
        }
        else if (13 == variableId) {
            setData((String) variable);
        }
        else if (117 == variableId) {
            setPlaying((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setName(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setDuration(long Duration) {
        this.duration = Duration;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setData(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.playing = Playing;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = this.clickListener;
        java.lang.String Title = this.title;
        long Duration = this.duration;
        java.lang.String Subtitle = this.subtitle;
        java.lang.String duration = null;
        boolean Playing = this.playing;
        Drawable playingDrawable = null;

        // Formatting runs only when duration or a full refresh is pending, because its result is
        // used only by the 0x24 block at the end.
        if ((dirtyFlags & 0x24L) != 0) {
            duration = com.jalvator.community.util.AppUtils.formatDuration(Duration);
        }
        if ((dirtyFlags & 0x30L) != 0) {


            if((dirtyFlags & 0x30L) != 0) {
                if(Playing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // pause icon while playing, play icon otherwise
                playingDrawable = ((Playing) ? (ViewDataBinding.getDrawableFromResource(playButton, R.drawable.music_state_pause)) : (ViewDataBinding.getDrawableFromResource(playButton, R.drawable.music_state_play)));
        }
        // The subtitle is not shown in any view; it is stored as the root view's tag.
        if ((dirtyFlags & 0x28L) != 0) {
            this.root.setTag(Subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playButton, playingDrawable);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.playButton.setOnClickListener(Listener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, duration);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): Title
        flag 2 (0x4L): Duration
        flag 3 (0x8L): Subtitle
        flag 4 (0x10L): Playing
        flag 5 (0x20L): null
        flag 6 (0x40L): Playing is false
        flag 7 (0x80L): Playing is true
    flag mapping end*/
}
