/*
 * Binding for list_web_image that loads media.info.url into selectorImage through
 * ImageViewAttrAdapter.setOriginalImage. setMedia registers the media for change notification in
 * slot 0, sets bit 0x1 and requests a rebind. A field change reported by the media, or
 * invalidateAll's bit 0x2, leads to the same refresh. executeBindings clears the flags under the
 * lock and, when either bit is set, reads info and then url only where each is non-null, so a null
 * media or info passes null to the adapter.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ListWebImageBindingImpl extends ListWebImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListWebImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the root FrameLayout, and index 1 is the image handed to
        // the base class as selectorImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListWebImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the media.
        super(bindingComponent, root, 1
            , (com.jalvator.library.widget.SquaredImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that each view carried for mapBindings, now that both are held in fields.
        this.selectorImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; 0x2 & 0x3 = 2, so executeBindings reloads the image.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (110 == variableId) {
                setMedia((com.jalvator.community.entity.Media) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMedia(@Nullable com.jalvator.community.entity.Media Media) {
        // Moves observation slot 0 to the new media before storing it, so its later field changes
        // reach onFieldChange.
        updateRegistration(0, Media);
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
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
        // Only field id 0 marks the media dirty and returns true; any other id returns false and
        // leaves the flags as they were.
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
        // Takes and clears the flags in one locked step, so bits set during the bind schedule a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaInfoUrl = null;
        com.jalvator.community.entity.Media media = mMedia;
        com.jalvator.community.entity.UploadFile mediaInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (media != null) {
                    // read media.info
                    mediaInfo = media.info;
                }


                if (mediaInfo != null) {
                    // read media.info.url
                    mediaInfoUrl = mediaInfo.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both flag bits lead here; setOriginalImage receives null when media or media.info is
            // null.
            com.jalvator.community.binding.ImageViewAttrAdapter.setOriginalImage(this.selectorImage, mediaInfoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
