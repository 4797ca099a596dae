/*
 * Keeps the community tab strip in step with two variables: a tab type and a shared tab-change
 * listener. setType sets dirty bit 0x1, setChangeTabListener sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes a snapshot of those bits, clears them, and then updates the tab layout's
 * selected item, the selected state of the two tab containers, their constant index tags 0 and 1,
 * and their click listener, each only when its bits are set. No observable fields are registered,
 * so only the setters and invalidateAll lead to a rebind.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class LayoutCommunityTabBindingImpl extends LayoutCommunityTabBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // banner_view and tab_2 have ids but no expressions, so they are mapped to slots 4 and 5.
        // Slots 0 to 3 are the views assigned in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 4);
        sViewsWithIds.put(R.id.tab_2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalvator.community.widget.TabLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public LayoutCommunityTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCommunityTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.jalvator.library.widget.BannerView) bindings[4]
            , (com.jalvator.community.widget.TabTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvator.community.widget.TabLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, once all view fields are set, so the first bind can write every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside all three masks that executeBindings tests (0x5, 0x4 and 0x6),
                // so the first pass sets selection, tags and listeners together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 6 and 100. For id 6, a null value throws a
        // NullPointerException when the Integer is unboxed.
        boolean variableSet = true;
        if (6 == variableId) {
            setType((Integer) variable);
        }
        else if (100 == variableId) {
            setChangeTabListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        // Locked so that the bit cannot be lost while executeBindings clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setChangeTabListener(@Nullable android.view.View.OnClickListener ChangeTabListener) {
        this.mChangeTabListener = ChangeTabListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them atomically, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeCommunityFragmentTABTYPEHOT = false;
        int type = mType;
        android.view.View.OnClickListener changeTabListener = mChangeTabListener;
        boolean typeCommunityFragmentTABTYPENEW = false;

        // 0x5 is the type bit 0x1 or a full invalidation. For example, setType(1) gives flags 0x1,
        // so the hot flag is true and the new flag is false.
        if ((dirtyFlags & 0x5L) != 0) {

                    // tab types: 0 new, 1 hot
                    typeCommunityFragmentTABTYPEHOT = (type) == 1;
                    typeCommunityFragmentTABTYPENEW = (type) == 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The tab layout receives the raw type. The two containers receive the selection
            // flags, so a type other than 0 or 1 selects neither container.
            com.jalvator.community.binding.TabLayoutAttrAdapter.setSelectItem(this.mboundView1, type);
            com.jalvator.community.image.ViewHelper.setViewSelected(this.mboundView2, typeCommunityFragmentTABTYPENEW);
            com.jalvator.community.image.ViewHelper.setViewSelected(this.mboundView3, typeCommunityFragmentTABTYPEHOT);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The index tags are constants, so they are written only on a full invalidation.
            this.mboundView2.setTag(Integer.valueOf(0));
            this.mboundView3.setTag(Integer.valueOf(1));
        }
        // 0x6 is the listener bit 0x2 or a full invalidation. A null listener clears the click
        // handling on both tabs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(changeTabListener);
            this.mboundView3.setOnClickListener(changeTabListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
