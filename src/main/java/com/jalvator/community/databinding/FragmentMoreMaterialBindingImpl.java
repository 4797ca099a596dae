/*
 * Maps the views of fragment_more_material into a fixed array, then keeps a bit mask of the
 * variables that changed since the last pass. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes the mask and touches only the views that depend
 * on the set bits. The type value picks which of three tab views is marked selected and which item
 * the TabLayout shows. The change-tab listener is shared by all three tab views, and the select
 * listener goes to the TabLayout.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class FragmentMoreMaterialBindingImpl extends FragmentMoreMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // activity_content has no binding expression, so it is found by id and stored in slot 5 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_content, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalvator.community.widget.TabTextView mboundView2;
    @NonNull
    private final com.jalvator.community.widget.TabTextView mboundView3;
    @NonNull
    private final com.jalvator.community.widget.TabTextView mboundView4;

    public FragmentMoreMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots: indices 0 to 4 for the views that carry binding expressions, and
        // index 5 for the id-mapped FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMoreMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.jalvator.community.widget.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free for the
        // integer values set in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jalvator.community.widget.TabTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jalvator.community.widget.TabTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jalvator.community.widget.TabTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so the first executeBindings pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the 0x10 bit is set, but every check in
                // executeBindings includes that bit, so every branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, meaning a setter or invalidateAll has run since
        // the last executeBindings.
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
        // Each id matched here is the one the matching setter passes to notifyPropertyChanged; a
        // null variable for setType throws a NullPointerException while unboxing to int.
        if (6 == variableId) {
            setType((Integer) variable);
        }
        else if (23 == variableId) {
            setSelectListener((com.jalvator.community.widget.TabLayout.OnSelectListener) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.media.MoreMaterialFragment) variable);
        }
        else if (100 == variableId) {
            setChangeTabListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are ignored and reported with false, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // The OR under the lock keeps bits set by other setters that have not yet been
            // consumed by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setSelectListener(@Nullable com.jalvator.community.widget.TabLayout.OnSelectListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Only stores the reference; it sets no dirty bit, sends no change notification and schedules
     * no rebind, and executeBindings reads nothing from it.
     */
    public void setHandlers(@Nullable com.jalvator.community.ui.media.MoreMaterialFragment Handlers) {
        this.mHandlers = Handlers;
    }

    public void setChangeTabListener(@Nullable android.view.View.OnClickListener ChangeTabListener) {
        this.mChangeTabListener = ChangeTabListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a setter that runs during this pass
        // sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        com.jalvator.community.widget.TabLayout.OnSelectListener selectListener = mSelectListener;
        android.view.View.OnClickListener changeTabListener = mChangeTabListener;
        boolean typeMoreMaterialFragmentTABOFFICIAL = false;
        boolean typeMoreMaterialFragmentTABHOT = false;
        boolean typeMoreMaterialFragmentTABALBUM = false;

        // 0x11 combines the type bit with the full-invalidate bit: with type 1, only the second
        // tab view gets true, and the TabLayout is told to select item 1.
        if ((dirtyFlags & 0x11L) != 0) {
            typeMoreMaterialFragmentTABOFFICIAL = (type) == (0);
            typeMoreMaterialFragmentTABHOT = (type) == (1);
            typeMoreMaterialFragmentTABALBUM = (type) == (2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView2, typeMoreMaterialFragmentTABOFFICIAL);
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView3, typeMoreMaterialFragmentTABHOT);
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView4, typeMoreMaterialFragmentTABALBUM);
            com.jalvator.community.binding.TabLayoutAttrAdapter.setSelectItem(this.tabLayout, type);
        }
        // The tags 0, 1 and 2 are set only on a full invalidation and line up with the type values
        // that mark each view selected.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setTag(0);
            this.mboundView3.setTag(1);
            this.mboundView4.setTag(2);
        }
        // 0x18 is the change-tab-listener bit plus the full-invalidate bit; the same listener
        // instance is attached to all three tab views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setOnClickListener(changeTabListener);
            this.mboundView3.setOnClickListener(changeTabListener);
            this.mboundView4.setOnClickListener(changeTabListener);
        }
        // 0x12 is the select-listener bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tabLayout.setOnSelectListener(selectListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the mask with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): selectListener
        flag 3 (0x8L): changeTabListener
        flag 4 (0x10L): null
    flag mapping end*/
}
