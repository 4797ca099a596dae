/*
 * Maps a layout whose root is the SwipeRefreshLayout, with the topic list found by id, into
 * RefreshListBinding. No variables or observed objects exist. The dirty-flag methods only mark and
 * clear one bit, and no view is updated here.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class RefreshListBindingImpl extends RefreshListBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1; the root SwipeRefreshLayout is slot 0 and also serves as
        // topicRefresh.
        sViewsWithIds.put(R.id.topic_list, 1);
    }

    public RefreshListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields; the casts follow the order of the base constructor's parameters.
        super(component, root, 0
            , (WrapRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // The root itself is the refresh view, so its tag is cleared through topicRefresh rather
        // than through a separate root field.
        this.topicRefresh.setTag(null);
        setRootTag(root);
        // After field initialization, the flags drop from all ones to 0x1 and a rebind is queued.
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
        // Accepts any id without storing it.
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
            // There is nothing to bind, only the flag reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
