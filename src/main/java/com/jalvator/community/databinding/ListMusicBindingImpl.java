/*
 * Binds one music list row: a Media object, a playing flag and three click listeners are applied
 * to the name text, a play-state image, a collection image and a use button inside a root
 * ConstraintLayout. Each setter stores its value, sets its own bit in mDirtyFlags (media 0x1, use
 * 0x2, play 0x4, collection 0x8, playing 0x10) and requests a rebind. Changes reported by the
 * observed Media set 0x1 or 0x20, and invalidateAll sets 0x40. executeBindings later takes and
 * clears these bits under the object lock and updates only the views whose masks match, so the
 * setters can be called in any order before that pass.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListMusicBindingImpl extends ListMusicBinding {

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

    public ListMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views of the row into an array before the private constructor casts
        // them; index 0 is the root ConstraintLayout and indexes 1 to 4 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the Media uses it, registered under local
        // id 0 in setMedia.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            );
        // Tags are reset to null once the views have been located; executeBindings later reuses
        // the root's tag to hold the bound Media.
        this.collection.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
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
                // Assigns rather than ORs, so the field's all-bits starting value is replaced;
                // 0x40 is in every mask tested in executeBindings, so this one bit reapplies all
                // six view updates.
                mDirtyFlags = 0x40L;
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
     * Routes a variable id to its typed setter and returns false for an unknown id; a value of the
     * wrong type fails the cast, and a null for id 91 throws NullPointerException when it is
     * unboxed to boolean.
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
        else if (68 == variableId) {
            setCollectionListener((android.view.View.OnClickListener) variable);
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
    public void setCollectionListener(@Nullable android.view.View.OnClickListener CollectionListener) {
        this.mCollectionListener = CollectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable com.jalvator.community.entity.Media Media) {
        // Moves the change listener from the previous Media to this one under local id 0, so later
        // changes on it reach onFieldChange.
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
            mDirtyFlags |= 0x10L;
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
    /**
     * Field id 0 sets the whole media bit 0x1, so the name, root tag and collect state are all
     * reapplied. Field id 96 sets only 0x20, which is in mask 0x61 but not in 0x41, so just the
     * collection image is refreshed. Returning true asks for a rebind.
     */
    private boolean onChangeMedia(com.jalvator.community.entity.Media Media, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener useListener = mUseListener;
        android.view.View.OnClickListener playListener = mPlayListener;
        android.view.View.OnClickListener collectionListener = mCollectionListener;
        com.jalvator.community.entity.Media media = mMedia;
        boolean playing = mPlaying;
        java.lang.String mediaName = null;
        boolean mediaCollect = false;

        // With a null Media, mediaCollect stays false and mediaName stays null, so the collection
        // image is unselected and the name text is cleared.
        if ((dirtyFlags & 0x61L) != 0) {

                if (media != null) {
                    // read media.collect
                    mediaCollect = media.isCollect();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (media != null) {
                        // read media.name
                        mediaName = media.name;
                    }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.jalvator.community.image.ViewHelper.setViewSelected(this.collection, mediaCollect);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.collection.setOnClickListener(collectionListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView0.setTag(media);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.musicName, mediaName);
        }
        // Example: setPlaying(true) on its own leaves the flags at 0x10, which matches only 0x50,
        // so the state image becomes selected and nothing else is touched.
        if ((dirtyFlags & 0x50L) != 0) {

            com.jalvator.community.image.ViewHelper.setViewSelected(this.state, playing);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.state.setOnClickListener(playListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.use.setOnClickListener(useListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
