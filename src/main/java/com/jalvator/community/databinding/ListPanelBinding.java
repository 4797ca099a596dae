/*
 * Binds a panel layout whose root LinearLayout holds a title TextView and a RecyclerView. Its
 * single variable is a click listener: setListener stores it and sets bit 0. executeBindings
 * attaches that listener to the title view when bit 0 or the full-rebind bit is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.tool.R;

public class ListPanelBinding extends ShareDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts. Only the list RecyclerView is looked up by id, which
        // puts it in slot 2 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }

    // views
    private final LinearLayout rootLayout;

    // bit 0: listener, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ListPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slot 1 is the title view and slot 0
        // the root.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 71 and returns false for every other id.
        if (71 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;

        // Mask 3 covers listener (1) and full rebind (2). A null listener removes any click
        // handler from the title view.
        if ((dirtyFlags & 3) != 0) {

            this.titleView.setOnClickListener(listener);
        }
    }

}
