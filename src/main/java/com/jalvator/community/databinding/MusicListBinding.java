/*
 * Binds a music list layout that has no data variables: it maps the refresh layout at slot 0 and
 * the list at slot 1 and passes both to RecyclerRefreshBinding2. Its dirty-flag cycle has a single
 * full-refresh bit, and executeBindings only clears it because there are no values to write.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class MusicListBinding extends RecyclerRefreshBinding2  {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id lookup; the root SwipeRefreshLayout is slot 0, and 2 slots are
        // mapped in all.
        sViewsWithIds.put(R.id.music_list, 1);
    }

    public MusicListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root serves as refreshLayout, so this subclass keeps no view fields of its own.
        super(bindingComponent, root,
                0
                , (WrapRecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
                );
        // Resets the root's tag after mapping, before setRootTag records this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it makes hasPendingBindings true until the next pass
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bit; no view is written because the layout has no bound values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
