/*
 * Binds a swipe-to-refresh layout at the root and a WrapRecyclerView found by the game_list id,
 * exposing them through the base class's list and refresh fields. It has no bindable variables, so
 * its dirty bit only marks the initial pass. executeBindings just clears the flags without
 * touching any view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class GameListBinding2 extends RefreshListBinding3{

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.game_list, 1);
    }

    public GameListBinding2(DataBindingComponent component, View root) {
        // Two slots: 0 is the SwipeRefreshLayout root and 1 the list located by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewIds));
    }
    private GameListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (WrapRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Only the root had a binding tag to clear; the list was found by id.
        this.refresh.setTag(null);

        super.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
