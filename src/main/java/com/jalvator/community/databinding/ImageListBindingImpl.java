/*
 * Concrete binding for a refreshable list layout with no bound variables. It only locates the
 * SwipeRefreshLayout root and the WrapRecyclerView and hands them to RecyclerRefreshBinding. The
 * dirty-flag cycle still runs, but executeBindings has nothing to apply, so a rebind just clears
 * the flags.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class ImageListBindingImpl extends RecyclerRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list carries an id rather than a binding tag, so it is located through R.id.image_list
     * and stored in slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_list, 1);
    }
    // pending binding flags
    private long mDirtyFlags = -1L;

    public ImageListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root refresh layout and slot 1 is the list found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows RecyclerRefreshBinding: the list first, then the refresh
        // layout.
        super(bindingComponent, root, 0
            , (WrapRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
        );
        // Only the root had a binding tag to clear, since the list was found by id.
        this.mRefreshLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it makes hasPendingBindings report true until the first
            // executeBindings pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flags, because no view here depends on a variable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    //   flag 0 (0x1L): null
    // end
}
