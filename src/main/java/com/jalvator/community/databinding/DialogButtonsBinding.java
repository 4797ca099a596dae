/*
 * Wires one click listener to each of two text views in a linear-layout dialog row. The public
 * constructor maps three views and clears their tags, then calls invalidateAll to schedule a full
 * rebind. Each setter stores its listener, ORs one bit into mDirtyFlags, notifies the property and
 * requests a rebind. executeBindings later takes a snapshot of the flags, clears them and sets
 * only the listeners whose bit, or the full-rebind bit, is set. mDirtyFlags is shared between the
 * setters and executeBindings, and every read or write of it happens under synchronized(this).
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class DialogButtonsBinding extends DualTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_ID_MAP = null;

    private final LinearLayout rootLayout;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: slot 0 is the root linear layout, and slots 1 and 2
        // are the two text views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // These are the superclass fields filled from bindings[1] and bindings[2]. Their
        // binding-layout tags are cleared along with the root's.
        this.firstText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings finds no
        // null views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. Bit 0x4 alone covers both listeners in
            // executeBindings, so any pending 0x1 or 0x2 bits are not needed.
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
        // Any other id returns false so the caller knows the variable was not handled. A value of
        // the wrong type throws ClassCastException at the cast.
        if (141 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        } else if (118 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter that runs after this
            // point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;

        // Mask 0x6 is the second-listener bit 0x2 or the full-rebind bit 0x4. After only
        // setFirstClickListener, the flags are 0x1, and 0x1 & 0x6 = 0, so the second text view is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.secondText.setOnClickListener(secondClickListener);
        }
        // Mask 0x5 is the first-listener bit 0x1 or the full-rebind bit 0x4. A null listener is
        // passed straight through and clears the view's click handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.firstText.setOnClickListener(firstClickListener);
        }
    }
    // 0x1: first listener changed, 0x2: second listener changed, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
