/*
 * Binds four content frames inside a linear layout so that they share one click listener and carry
 * their positions as tags. Construction maps five views, clears their tags and schedules a full
 * rebind. setListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * writes the integer tags 0 to 3 only on a full rebind (bit 0x4), and it writes the shared
 * listener on either bit. mDirtyFlags is guarded by synchronized(this) in every method that
 * touches it.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FrameGroupBinding extends DialogItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_ID_MAP = null;
    private final android.widget.LinearLayout linearLayout;
    private final android.support.v7.widget.ContentFrameLayout firstFrame;
    private final android.support.v7.widget.ContentFrameLayout secondFrame;
    private final android.support.v7.widget.ContentFrameLayout thirdFrame;
    private final android.support.v7.widget.ContentFrameLayout fourthFrame;

    public FrameGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: slot 0 is the linear layout, and slots 1 to 4 are the four frames
        // in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private FrameGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no view arguments. This class keeps every view in its own private
        // fields.
        super(bindingComponent, root, 0
        );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.firstFrame = (android.support.v7.widget.ContentFrameLayout) bindings[1];
        // Each frame's tag is cleared here. The first executeBindings then replaces it with the
        // frame's index, because invalidateAll sets the full-rebind bit.
        this.firstFrame.setTag(null);
        this.secondFrame = (android.support.v7.widget.ContentFrameLayout) bindings[2];
        this.secondFrame.setTag(null);
        this.thirdFrame = (android.support.v7.widget.ContentFrameLayout) bindings[3];
        this.thirdFrame.setTag(null);
        this.fourthFrame = (android.support.v7.widget.ContentFrameLayout) bindings[4];
        this.fourthFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set. It is the only bit that writes the frame tags, and it also
            // passes the 0x5 listener mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 89 and 140 are routed to their setters. Any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (89 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (140 == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        // listener is a field inherited from the superclass. executeBindings reads it into a local
        // after taking the dirty-flag snapshot.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setContent(String Content) {
        this.title = Content;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;

        // The tags are written only on a full rebind. A later setListener call sets just 0x1, and
        // 0x1 & 0x4 = 0, so the tags are not rewritten.
        if ((dirtyFlags & 0x4L) != 0) {

            // Frames get indices 0, 1, 2 and 3 in layout order. A click handler shared by all four
            // can read these back with getTag to tell which frame was clicked.
            this.firstFrame.setTag(0);
            this.secondFrame.setTag(1);
            this.thirdFrame.setTag(2);
            this.fourthFrame.setTag(3);
        }
        // Mask 0x5 matches bit 0x1 or bit 0x4. All four frames get the same listener object, and a
        // null listener clears clicks on all of them.
        if ((dirtyFlags & 0x5L) != 0) {

            this.firstFrame.setOnClickListener(listener);
            this.secondFrame.setOnClickListener(listener);
            this.thirdFrame.setOnClickListener(listener);
            this.fourthFrame.setOnClickListener(listener);
        }
    }
    // 0x1: listener changed, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
