/*
 * Binding for list_video_added. The image string is loaded into the first image view and set as
 * the tag of both image views. mListener goes on the first image view and mDeleteListener on the
 * second. Each setter sets its own dirty bit and requests a rebind, and executeBindings then
 * touches only the views whose bit is set, or all of them when invalidateAll's bit 0x8 is set.
 * With no observed local fields, onFieldChange always returns false.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ListVideoAddedBindingImpl extends ListVideoAddedBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ListVideoAddedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and the two image views into an array indexed 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListVideoAddedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: none of the three values is registered for field-change
        // notification.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of each of the masks 0xc, 0x9 and 0xa,
                // so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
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
            // Each accepted id is the one the matching setter passes to notifyPropertyChanged; an
            // unknown id returns false and changes nothing.
            if (67 == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else if (79 == variableId) {
                setDeleteListener((android.view.View.OnClickListener) variable);
            }
            else if (80 == variableId) {
                setImage((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks only the item listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setDeleteListener(@Nullable android.view.View.OnClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            // Bit 0x2 marks only the delete listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x4 marks only the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener deleteListener = mDeleteListener;
        java.lang.String image = mImage;

        // 0xc is the image bit 0x4 plus the full-refresh bit 0x8. For example, after only setImage
        // the flags are 0x4: this branch runs, while 0x4 & 0x9 and 0x4 & 0xa are both 0, so both
        // listeners stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.mboundView1, image);
            // Stores the image string as each image view's tag, readable later with getTag().
            this.mboundView1.setTag(image);
            this.mboundView2.setTag(image);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs when the listener bit 0x1 or the full-refresh bit is set, which is the mask
            // 0x9.
            this.mboundView1.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when the delete bit 0x2 or the full-refresh bit is set, which is the mask 0xa.
            this.mboundView2.setOnClickListener(deleteListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): deleteListener
        flag 2 (0x4L): image
        flag 3 (0x8L): null
    flag mapping end*/
}
