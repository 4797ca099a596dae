/*
 * Binds a two-tab header: tabIndex selects a tab in tabLayout and marks firstTab or secondTab as
 * selected, and one click listener is shared by both tabs. Setters raise 0x1 for tabIndex or 0x2
 * for listener and request a rebind. executeBindings takes the bits under the lock and writes only
 * the affected views, with 0x4 as the initial full bind that also tags the tabs.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TabBannerBindingImpl extends TabBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // banner_view and tab_2 are found by id into slots 4 and 5; slots 0 to 3 (root, tab
        // layout, first and second tab) come from binding tags, giving 6 slots in all.
        sViewsWithIds.put(com.jalvator.tool.R.id.banner_view, 4);
        sViewsWithIds.put(com.jalvator.tool.R.id.tab_2, 5);
    }
    // views
    private final android.widget.LinearLayout root;
    private final com.jalvator.community.widget.TabLayout tabLayout;
    private final android.widget.RelativeLayout firstTab;
    private final android.widget.RelativeLayout secondTab;

    public TabBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvator.library.widget.BannerView) bindings[4]
            , (com.jalvator.community.widget.TabTextView) bindings[5]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tabLayout = (com.jalvator.community.widget.TabLayout) bindings[1];
        this.tabLayout.setTag(null);
        this.firstTab = (android.widget.RelativeLayout) bindings[2];
        this.firstTab.setTag(null);
        this.secondTab = (android.widget.RelativeLayout) bindings[3];
        this.secondTab.setTag(null);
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
                // Only the initial bit remains, so the tab tags, selection and listeners are all
                // written on the next bind.
                mDirtyFlags = 0x4L;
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
            // Ids 8 and 127 map to tabIndex and listener; other ids return false.
            if (8 == variableId) {
                setTabIndex((int) variable);
            }
            else if (127 == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setTabIndex(int TabIndex) {
            this.tabIndex = TabIndex;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        @Override
        public void setListener(android.view.View.OnClickListener Listener) {
            this.listener = Listener;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(127);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabIndex = this.tabIndex;
        android.view.View.OnClickListener listener = this.listener;
        boolean tabIndex1 = false;
        boolean tabIndex0 = false;
        // Mask 0x5 covers a new index or a full bind. With tabIndex 1, firstTab is unselected and
        // secondTab selected; with 2, neither tab is selected while selectTab still receives 2.
        if ((dirtyFlags & 0x5L) != 0) {

                // read tabIndex == 1
                tabIndex1 = tabIndex == 1;
                // read tabIndex == 0
                tabIndex0 = tabIndex == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                com.jalvator.community.image.TabLayoutHelper.selectTab(this.tabLayout, tabIndex);
                com.jalvator.community.image.ViewHelper.setViewSelected(this.firstTab, tabIndex0);
                com.jalvator.community.image.ViewHelper.setViewSelected(this.secondTab, tabIndex1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Tags 0 and 1 are written only on the full bind, so the two tabs, which share one
            // listener, carry different tags that match the tabIndex values used for selection.
            this.firstTab.setTag(0);
            this.secondTab.setTag(1);
        }
        // Mask 0x6 covers a new listener or a full bind; the same listener goes on both tabs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstTab.setOnClickListener(listener);
            this.secondTab.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabIndex
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
