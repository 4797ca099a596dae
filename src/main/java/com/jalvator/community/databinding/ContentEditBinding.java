/*
 * Binds a layout whose root is a frame holding a topic edit text, and accepts a selected position
 * and a click listener as variables. Construction maps the views, clears the root's tag and
 * schedules a first rebind. setVariable routes by id to setters that only store values, and
 * executeBindings takes and clears the pending flags without updating any view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.widget.TopicEditText;
import com.jalvator.tool.R;

public class ContentEditBinding extends TopicEditBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content view is found by its id and placed at index 1 of the mapped array; index 0
        // is the root frame.
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;
    public ContentEditBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the content edit text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TopicEditText) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits collapse into the single
                // full-rebind bit.
                dirtyFlags = 0x4L;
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
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            if (8 == variableId) {
                setSelectedPosition((int) variable);
            }
            else if (127 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Stores into the base class's type field without setting a dirty bit or requesting a
        // rebind.
        this.type = selectedPosition;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so hasPendingBindings reports false once
        // this runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedPosition
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
