/*
 * Binding for a layout whose only bound view is a root FrameLayout. setVariable routes four
 * variable ids to setters that each store the value in an inherited field. Those setters set no
 * dirty bits and request no rebind, and executeBindings only clears the flags. The constructor
 * maps one view, clears its tag and runs invalidateAll once.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.home.HomeActivity;
import com.jalvator.community.widget.TabLayout;

public class HomeTabBinding extends HomeBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public HomeTabBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes,
                sViewsWithIds));
    }

    /**
     * Handles ids 8, 27, 77 and 127 and returns false for any other. For id 8, val must be a
     * non-null Integer, or the unboxing cast throws.
     */
    @Override
    public boolean setVariable(int variableId, Object val) {
        boolean variableSet = true;
        if (8 == variableId) {
            setIndex((int) val);
        } else if (27 == variableId) {
            setOnSelectListener((TabLayout.OnSelectListener) val);
        } else if (77 == variableId) {
            setActivity((HomeActivity) val);
        } else if (127 == variableId) {
            setClickHandler((View.OnClickListener) val);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setIndex(int index) {
        this.currentTab = index;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to zero so that hasPendingBindings returns false after each pass.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x10 alone, replacing the initial -1.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    private HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // Clears the container's tag; setRootTag then records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setOnSelectListener(TabLayout.OnSelectListener onSelectListener) {
        this.tabSelectListener = onSelectListener;
    }

    public void setActivity(HomeActivity activity) {
        this.activity = activity;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
