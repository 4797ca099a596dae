/*
 * Maps the icon list layout into IconListBinding: a FrameLayout root, plus a RecyclerView and one
 * other view found by id. There are no variables or observed objects. The dirty flag is set by
 * invalidateAll and cleared by executeBindings without touching any view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.tool.R;

public class IconListBindingImpl extends IconListBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // The ids pick slots 1 and 2 of the three-slot array; the root fills slot 0.
        sViewsWithIds.put(R.id.icon_list, 1);
        sViewsWithIds.put(R.id.view, 2);
    }
    private final FrameLayout rootLayout;

    public IconListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, sViewsWithIds));
    }
    private IconListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed local fields; the two views go to the base class in slot order.
        super(component, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the library's tag on the root after lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only consumes the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
