/*
 * Binding for a game list: a frame root holding a RecyclerView. No variables are bound, so the
 * dirty-flag cycle only records that a rebind is pending and then clears it. Construction maps two
 * views, clears the root tag and calls invalidateAll. A later executeBindings zeroes the flags so
 * hasPendingBindings returns false again.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.tool.R;

public class GameListFragmentBinding extends GameListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The view with id game_list goes into slot 1 of the mapped array. That slot is the
        // RecyclerView passed to the superclass.
        VIEW_ID_MAP.put(R.id.game_list, 1);
    }

    private final android.widget.FrameLayout gameListFrame;

    public GameListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is the root frame and slot 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private GameListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        this.gameListFrame = (android.widget.FrameLayout) bindings[0];
        this.gameListFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It just marks a pending rebind, because executeBindings
            // reads no variables.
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
        // Every id is reported as handled, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindings only zeroes the flags under the lock. That is what makes
        // hasPendingBindings return false after a rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
