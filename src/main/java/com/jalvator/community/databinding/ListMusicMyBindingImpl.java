/*
 * Binds a second music row layout, in which the play-state image swaps between pause and play
 * drawables according to a playing flag. The setters store a value, set their bit in mDirtyFlags
 * (media 0x1, use 0x2, play 0x4, playing 0x8) and request a rebind. A whole-object change on the
 * observed Media also sets 0x1, and invalidateAll sets 0x10. executeBindings takes and clears the
 * bits under the lock and touches only the views whose masks they hit, so the setters may be
 * called in any order.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class ListMusicMyBindingImpl extends ListMusicMyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ListMusicMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four views of the row: index 0 is the root, 1 the state image, 2 the name text
        // and 3 the use button, as the casts below pass them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListMusicMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are located; the root's tag later carries the bound
        // Media.
        this.mboundView0.setTag(null);
        this.musicName.setTag(null);
        this.state.setTag(null);
        this.use.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with 0x10, which is part of all four masks
                // in executeBindings, so this one bit forces every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id and returns false for an id this layout lacks; id 68, which
     * the other music row accepts, falls to the else branch here. A null for id 91 throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setUseListener((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setPlayListener((android.view.View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setMedia((com.jalvator.community.entity.Media) variable);
        }
        else if (91 == variableId) {
            setPlaying((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseListener(@Nullable android.view.View.OnClickListener UseListener) {
        this.mUseListener = UseListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setPlayListener(@Nullable android.view.View.OnClickListener PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable com.jalvator.community.entity.Media Media) {
        // Moves observation from the old Media to the new one under local id 0, which
        // onFieldChange routes to onChangeMedia.
        updateRegistration(0, Media);
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedia((com.jalvator.community.entity.Media) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedia(com.jalvator.community.entity.Media Media, int fieldId) {
        // Only field id 0 sets the media bit and asks for a rebind; any other field change on the
        // Media returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs mid-pass sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener useListener = mUseListener;
        android.view.View.OnClickListener playListener = mPlayListener;
        com.jalvator.community.entity.Media media = mMedia;
        boolean playing = mPlaying;
        java.lang.String mediaName = null;
        android.graphics.drawable.Drawable statePlayingStatePause3StatePlayingStatePause = null;

        // A null Media leaves mediaName null, so the name text is cleared.
        if ((dirtyFlags & 0x11L) != 0) {

                if (media != null) {
                    // read media.name
                    mediaName = media.name;
                }
        }
        // Loads music_pause when playing and music_play otherwise, through the state view's
        // resources. This runs only when the playing bit or a full rebind is pending. Example:
        // setPlaying(false) leaves 0x8, which matches only 0x18, so the image becomes music_play
        // while the text and the listeners stay untouched.
        if ((dirtyFlags & 0x18L) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {
                    if(playing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read playing ? @drawable/music_pause : @drawable/music_play
                statePlayingStatePause3StatePlayingStatePause = playing ? getDrawableFromResource(state, R.drawable.music_pause) : getDrawableFromResource(state, R.drawable.music_play);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setTag(media);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.musicName, mediaName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.state, statePlayingStatePause3StatePlayingStatePause);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.state.setOnClickListener(playListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.use.setOnClickListener(useListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
