/*
 * Binds a toggle item made of a frame root, an image found by id and a label, where the checked
 * variable controls whether the label shows. setChecked stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and applies the
 * label's visibility when the checked bit or the full-rebind bit is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.tool.R;

public class ImageVisibilityBinding extends ToggleItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has index 2 by id; the root at 0 and the label at 1 are located another way.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;
    public ImageVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image was found by id, so only the root and the label have their tags cleared.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; because it lies in the 0x3 mask, the first pass sets the
                // label's visibility even before setChecked.
                dirtyFlags = 0x2L;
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
            // Only id 143 is accepted; any other id returns false.
            if (143 == variableId) {
                setChecked((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            boolean checked = this.checked;
            long checkedDirtyFlags = dirtyFlags & 0x3L;
            // Starts at 0, which is View.VISIBLE, so only the unchecked case changes it. Example:
            // checked true leaves the label VISIBLE, false makes it GONE.
            int checkedViewVISIBLEViewGONE = 0x0;

            if (checkedDirtyFlags != 0) {
                if (checkedDirtyFlags != 0) {
                    if(checked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if (!checked) {
                    checkedViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

        // Same mask as above, so the label is touched only on a checked change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelView.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): null
        flag 2 (0x4L): checked ? View.VISIBLE : View.GONE
        flag 3 (0x8L): checked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
