/*
 * Binds a layout with a banner and a recommendation area that has no data variables. It only
 * locates the views and passes two of them to BannerRecommendBinding. The dirty-flag cycle still
 * runs, but it uses one bit and executeBindings is empty, so a pass only clears the flags.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.library.widget.BannerView;
import com.jalvator.tool.R;

public class BannerViewBinding extends BannerRecommendBinding  {

    // views
    private final LinearLayout root;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1, the only bit this class uses.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by these ids; slot 0 is the root, so mapBindings is asked for 3
        // slots.
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.recommend, 2);
    }

    public BannerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (BannerView) bindings[1]
                , (LinearLayout) bindings[2]
                );
        // The root LinearLayout is kept here, and its tag is reset to null after mapping.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only clears the pending bits; with no variables there is nothing to write, so
        // hasPendingBindings turns false after the first pass.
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
