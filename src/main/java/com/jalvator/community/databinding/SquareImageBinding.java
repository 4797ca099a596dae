/*
 * Binds a FrameLayout holding a SquaredImageView for the DraftInfoBinding type and loads an image
 * into the square view from the title string. setTitle stores the string, sets flag 0x1 and
 * requests a rebind. executeBindings then passes the view and the title to
 * ImageLoader.loadImageBare. A full invalidate sets flag 0x2, which also triggers the load.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.library.widget.SquaredImageView;

public class SquareImageBinding extends DraftInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is needed, because mapBindings fills slot 0 with the frame and slot 1 with
        // the square image without one.
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout frame;
    private final SquaredImageView squareImage;

    private long dirtyFlags = -1L;
    public SquareImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private SquareImageBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.squareImage = (SquaredImageView) bindings[1];
        this.squareImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The load test in executeBindings uses mask 0x3, so
                // both a new title and a full pass reload the image.
                dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 137 is the title id. Any other id is rejected with false, and a non-String value throws
        // ClassCastException.
        if (137 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String Title) {
            // mTitle is inherited.
            this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a title set during this pass is
            // loaded on the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first full pass this runs with whatever mTitle holds at that moment, even if
            // setTitle was never called.
            com.jalvator.community.image.ImageLoader.loadImageBare(this.squareImage, title);
        }
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
