/*
 * Binds a ConfigImageItem to a radio-style row: the item's number is shown as text in numberView
 * and its title in label. The setter and invalidateAll raise bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes a copy of those bits, clears
 * them, then writes both texts in one pass. Bit 0x1 marks a new item and bit 0x2 marks the initial
 * full bind.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ConfigImageItemBindingImpl extends RadioItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.v7.widget.AppCompatTextView numberView;

    public ConfigImageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The root is scanned for 3 bound views with no included layouts and no id map, so every
        // slot comes from the layout's binding tags: 0 the row, 1 the label, 2 the number view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigImageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvator.community.widget.RadioItemLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are cleared once the views are found; setRootTag then ties the root
        // view to this binding, and invalidateAll schedules the first full bind.
        this.radioItem.setTag(null);
        this.numberView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.numberView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing leaves only the initial-bind bit set, and
                // executeBindings' mask 0x3 still covers it, so every view is written again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 20 is the only one accepted; any other id returns false so the caller
            // learns the variable does not belong to this layout.
            if (20 == variableId) {
                setItem((com.jalvator.community.entity.ConfigImageItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setItem(com.jalvator.community.entity.ConfigImageItem Item) {
            this.item = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemNumber = 0;
        java.lang.String stringValueOfItemNumber = null;
        java.lang.String itemTitle = null;
        com.jalvator.community.entity.ConfigImageItem item = this.item;
        // Either a new item or a full invalidation triggers the reads. A null item leaves number 0
        // and title null, so numberView shows "0" and label gets null text; an item with number 7
        // and title "Size" shows "7" and "Size".
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.number
                    itemNumber = item.number;
                    // read item.title
                    itemTitle = item.title;
                }


                // read String.valueOf(item.number)
                stringValueOfItemNumber = java.lang.String.valueOf(itemNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, stringValueOfItemNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
