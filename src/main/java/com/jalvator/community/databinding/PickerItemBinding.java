/*
 * Binds a square picker cell whose layout carries no binding expressions. The constructor captures
 * the root, the image and the duration text, and the two variables are only stored in fields.
 * mDirtyFlags still follows the usual cycle: invalidateAll sets 0x4 and executeBindings clears it.
 * As a result, hasPendingBindings reports true only until the first pass runs.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.tool.R;

public class PickerItemBinding extends VideoSelectorBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids place the image in slot 1 and the duration text in slot 2 of the three-slot
        // array; slot 0 is the root. Only the root's tag is cleared in the constructor.
        viewIdMap.put(R.id.selector_image, 1);
        viewIdMap.put(R.id.duration, 2);
    }

    // views
    private final com.jalvator.photopicker.SquaredFrameLayout rootLayout;

    public PickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    /**
     * The views come from the id map, so the constructor needs to reset no tag but the root's.
     */
    private PickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.jalvator.library.widget.SquaredImageView) bindings[1]
            );
        this.rootLayout = (com.jalvator.photopicker.SquaredFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (119 == variableId) {
            // The cast unboxes an Integer: a null variable throws NullPointerException and any
            // other type throws ClassCastException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // No dirty bit is set and no rebind is requested, because no view in this layout reads the
        // listener or the position.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (local field count 0), so there are never field
        // changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // this layout binds no expressions, only the dirty flags are cleared
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
