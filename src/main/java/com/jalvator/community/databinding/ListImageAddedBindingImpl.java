/*
 * Binds the list_image_added layout: a FrameLayout root holding two ImageViews, the first showing
 * the image and taking listener, the second taking deleteListener. Each setter stores its value,
 * sets its own dirty bit (listener 0x1, deleteListener 0x2, image 0x4), notifies its property id
 * and requests a rebind, while invalidateAll sets 0x8. executeBindings then consumes the bits and
 * updates only the views whose mask meets them.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListImageAddedBindingImpl extends ListImageAddedBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ListImageAddedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListImageAddedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields because all three variables are plain values, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask 0x9, 0xc and 0xa, so a full invalidation rebinds the
                // listener, the image and the delete listener together.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setDeleteListener(@Nullable View.OnClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener deleteListener = mDeleteListener;
        java.lang.String image = mImage;

        // Mask 0x9 is the listener bit plus the invalidate bit; after setImage alone the flags are
        // 0x4, 0x4 & 0x9 is 0, and the click listener is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.mboundView1, image);
            // Both image views carry the image string as their tag, so a listener that receives
            // either view can read it back with getTag().
            this.mboundView1.setTag(image);
            this.mboundView2.setTag(image);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa combines the deleteListener bit 0x2 with 0x8; a null deleteListener is
            // passed on and clears the view's click listener.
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
