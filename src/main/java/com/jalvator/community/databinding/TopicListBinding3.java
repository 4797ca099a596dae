/*
 * Binds a topic list layout whose root frame holds a swipe-refresh layout and a list. It has no
 * variables, so its work is capturing those views. Dirty tracking only serves the binding
 * lifecycle: invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class TopicListBinding3 extends WrapRecyclerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both inner views are found by id into slots 1 and 2; slot 0 is the root frame.
        sViewsWithIds.put(R.id.topic_refresh, 1);
        sViewsWithIds.put(R.id.topic_list, 2);
    }

    private long mDirtyFlags = -1;

    public TopicListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TopicListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root frame doubles as the container view, and no local fields are observed.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (WrapRecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        // Only the root's tag needs clearing; the other two views were found by id.
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing, so setting any variable has no
        // effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // Only clears the pending bit; there are no views to update.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
