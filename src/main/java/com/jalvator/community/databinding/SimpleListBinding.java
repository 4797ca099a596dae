/*
 * Binding whose whole layout is one RecyclerView. No variables are bound, so invalidateAll raises
 * one pending bit and executeBindings only clears it. The list view doubles as the root and the
 * superclass's recyclerView.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SimpleListBinding extends ListBinding {

    private static final SparseIntArray VIEW_ID_MAP = null;
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped: the root itself, which is the RecyclerView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[0]
        );
        // recyclerView is the superclass field set from bindings[0]. Its tag is cleared before the
        // root tag is set.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It marks a rebind as pending.
            mDirtyFlags = 0x1L;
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
        // Every id is reported as handled, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags here is what lets hasPendingBindings return false once the rebind has
        // run.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
