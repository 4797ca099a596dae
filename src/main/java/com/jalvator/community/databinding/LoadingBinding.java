/*
 * Binds a loading layout: a FrameLayout root holding a loading ImageView. It has no variables, so
 * its dirty state is only the full-rebind bit set by invalidateAll. Each executeBindings pass that
 * sees this bit sets the frame's click listener to null.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.tool.R;

public class LoadingBinding extends FrameImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The loading ImageView is found by id into slot 1; the root frame is slot 0.
        sViewsWithIds.put(R.id.loading_view, 1);
    }

    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        // Clears the root's binding tag; the image view is located through sViewsWithIds instead.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener frameLayoutAndroidViewViewOnClickListener = null;

        // Bit value 1 is the full-rebind flag set by invalidateAll, and it is the only bit this
        // class sets.
        if ((dirtyFlags & 1) != 0) {

            this.frameLayout.setOnClickListener(frameLayoutAndroidViewViewOnClickListener);
        }
    }

}
