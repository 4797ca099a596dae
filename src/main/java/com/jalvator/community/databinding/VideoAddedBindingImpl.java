/*
 * Binds a video entry with two image views: path is loaded into deleteButton and set as the tag of
 * both buttons, deleteListener goes to deleteButton and listener to addButton. Setters raise one
 * bit each (0x1 deleteListener, 0x2 listener, 0x4 path) and request a rebind. executeBindings
 * takes and clears the bits under the lock and writes only what changed, with 0x8 as the initial
 * full bind.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class VideoAddedBindingImpl extends VideoAddedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout root;
    private final android.widget.ImageView deleteButton;
    private final android.widget.ImageView addButton;

    public VideoAddedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views come from binding tags with no id map: slot 0 the root frame, 1
        // deleteButton, 2 addButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoAddedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[1];
        this.deleteButton.setTag(null);
        this.addButton = (android.widget.ImageView) bindings[2];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-bind bit remains, and every mask includes it, so the image, both
                // tags and both listeners are written on the next bind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 89, 99 and 100 map to deleteListener, listener and path; any other id returns
            // false.
            if (89 == variableId) {
                setDeleteListener((android.view.View.OnClickListener) variable);
            }
            else if (99 == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else if (100 == variableId) {
                setPath((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setDeleteListener(android.view.View.OnClickListener DeleteListener) {
            this.deleteListener = DeleteListener;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(89);
            super.requestRebind();
        }
        @Override
        public void setListener(android.view.View.OnClickListener Listener) {
            this.listener = Listener;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(99);
            super.requestRebind();
        }
        @Override
        public void setPath(java.lang.String Path) {
            this.path = Path;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(100);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        java.lang.String path = this.path;
        android.view.View.OnClickListener deleteListener = this.deleteListener;
        // Mask 0xc covers a new path or a full bind. Tagging both buttons with the path means the
        // clicked view carries the path into whichever listener runs; a null path sets null tags.
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalvator.community.image.ImageLoader.loadImageBare(this.deleteButton, path);
            this.deleteButton.setTag(path);
            this.addButton.setTag(path);
        }
        // Masks 0x9 and 0xa update each listener on its own, so replacing one never rebinds the
        // other.
        if ((dirtyFlags & 0x9L) != 0) {

            this.deleteButton.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.addButton.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteListener
        flag 1 (0x2L): listener
        flag 2 (0x4L): path
        flag 3 (0x8L): null
    flag mapping end*/
}
