/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a WrapRecyclerView and which has no
 * bindable variables, so its binding cycle only sets and clears one dirty bit. The constructor
 * maps two views, hands them to RefreshListBaseBinding, then calls invalidateAll to queue the
 * first pass. executeBindings takes the flag without touching any view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class FansListBinding extends RefreshListBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler has an id rather than a binding tag, so this table tells mapBindings to put
        // it in slot 1; slot 0 is the root layout.
        sViewsWithIds.put(R.id.fans_list, 1);
    }

    private long dirtyFlags = -1L;

    public FansListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ((Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)));
    }

    private FansListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((WrapRecyclerView) bindings[1])
                , ((SwipeRefreshLayout) bindings[0])
        );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock so a change that arrives during the pass lands in a
        // fresh set; no view here depends on them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
