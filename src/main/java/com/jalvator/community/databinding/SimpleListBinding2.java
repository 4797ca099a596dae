/*
 * Binds a layout whose only mapped view is its root LinearLayout and which has no variables, as a
 * concrete MaterialAddBinding. The constructor maps one slot, clears its binding tag and queues a
 * first pass through invalidateAll. The binding cycle then only sets and clears a single dirty
 * bit.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SimpleListBinding2 extends MaterialAddBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags = -1L;

    public SimpleListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped with no id table, so bindings[0] is the root found by its tag.
        this(bindingComponent, root, ((Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)));
    }

    private SimpleListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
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
        // Flags are swapped out under the lock so a later invalidateAll starts a fresh pass; no
        // view depends on them.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
