/*
 * Wires a layout whose root FrameLayout holds one ChangeMaterialView into a
 * ListGameMaterialBinding. The constructor maps the view tree into a two-slot array, passes the
 * material view up to the base class and keeps the root. With no variables or observed objects,
 * invalidateAll and executeBindings only set and clear a single dirty flag.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.widget.ChangeMaterialView;
import com.jalvator.tool.R;

public class ChangeMaterialBindingImpl extends ListGameMaterialBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // The id sends this view to slot 1 of the array that mapBindings fills; slot 0 is the root
        // view.
        sViewsWithIds.put(R.id.change_material, 1);
    }
    private final FrameLayout rootLayout;

    public ChangeMaterialBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, sViewsWithIds));
    }
    private ChangeMaterialBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed local fields, since nothing here calls updateRegistration.
        super(component, root, 0
            , (ChangeMaterialView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag the binding library used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 and a rebind is queued.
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
        // Reports every id as accepted without storing anything, as the layout has no variables.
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
            // Only resets the flags, because there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
