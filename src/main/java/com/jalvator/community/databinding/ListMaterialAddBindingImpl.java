/*
 * Binds the list_material_add layout: a LinearLayout root whose TextView shows the add string
 * resource when add is true and the more string otherwise, and whose image_layout FrameLayout is
 * handed to the base class. setAdd sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings
 * takes and clears the flags and, when either bit is set, resolves the string and calls
 * TextViewBindingAdapter.setText.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class ListMaterialAddBindingImpl extends ListMaterialAddBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // image_layout has an id but no expression, so it takes slot 2 after the root at 0 and the
        // TextView at 1, which is why mapBindings is asked for 3 views.
        sViewsWithIds.put(R.id.image_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListMaterialAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListMaterialAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since add is a plain boolean.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, inside mask 0x3, so construction
                // leaves a pending pass that sets the text from add's default false, i.e. the more
                // string.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            // The cast unboxes, so a null or non-Boolean value for id 77 throws instead of being
            // ignored.
            setAdd((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdd(boolean Add) {
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean add = mAdd;
        java.lang.String addMboundView1AndroidStringAddMboundView1AndroidStringMore = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if(add) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read add ? @string/add : @string/more
                addMboundView1AndroidStringAddMboundView1AndroidStringMore = ((add) ? (mboundView1.getResources().getString(R.string.add)) : (mboundView1.getResources().getString(R.string.more)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setAdd(false) sets 0x1, 0x1 & 0x3 is nonzero, so the TextView receives the
            // more string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addMboundView1AndroidStringAddMboundView1AndroidStringMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): add
        flag 1 (0x2L): null
    flag mapping end*/
}
