/*
 * Shows a media entry's uploaded file url as a scaled image in a square view. setMedia registers
 * the media object as observed local field 0, so a change notification from it sets the same dirty
 * bit as replacing it. executeBindings takes and clears the dirty mask under the lock and walks
 * media.info.url with null checks. It then hands whatever it finds, null included, to the image
 * loader.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.entity.Media;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.library.widget.SquaredImageView;

public class MediaItemBindingImpl extends MediaItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public MediaItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MediaItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that setMedia fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (SquaredImageView) bindings[1]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.image.setTag(null);

        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            // 0x2 is the refresh bit. Together with media bit 0x1 it forms the 0x3 mask that
            // decides whether the image is reloaded.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedia((Media) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMedia(Media media, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 dirties the binding; any other property id reported by the media
            // object is ignored and returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            setMedia((Media) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedia(Media Media) {
        // Registering before storing moves the observer from the previous media object to the new
        // one, so later changes on it reach onChangeMedia.
        updateRegistration(0, Media);
        this.media = Media;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Media media = this.media;
        String mediaInfoUrl = null;

        if ((dirtyFlags & 0x3) != 0) {
                UploadFile mediaInfo = null;

                // A null media or a null info leaves the url null, and that null is still passed
                // to the image loader below.
                if (media != null) {
                    // read media.info
                    mediaInfo = media.info;
                }

                if (mediaInfo != null) {
                    // read media.info.url
                    mediaInfoUrl = mediaInfo.url;
                }
        }
        if ((dirtyFlags & 0x3) != 0) {

            ImageLoader.loadImageScaled(this.image, mediaInfoUrl);
        }
    }
}
