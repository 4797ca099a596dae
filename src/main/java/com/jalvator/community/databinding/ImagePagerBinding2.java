/*
 * Shows a count line, formatted from tabCount and selectedTab, in a TextView on top of the pager
 * views held by the parent binding. Each setter sets one dirty bit, notifies its property id and
 * schedules a rebind. executeBindings formats the content_count string and writes it whenever any
 * bit is set. mapBindings fills four slots, which the private constructor reads by index.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvator.tool.R;

public class ImagePagerBinding2 extends ViewPagerTabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the pager and tip view ids to slots 2 and 3. The constructor also reads slots 0 and 1,
     * which have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_pager, 2);
        sViewsWithIds.put(R.id.image_tip, 3);
    }

    /**
     * Bit 0x1 is selectedTab, 0x2 is tabCount and 0x4 is a full invalidation, so the 0x7 mask in
     * executeBindings covers every cause.
     */
    private long dirtyFlags = -1L;
    private final TextView countText;

    public ImagePagerBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes,
                sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object val) {
        boolean variableSet = true;
        // Both ids need a non-null Integer, or the unboxing cast throws. Other ids return false.
        if (142 == variableId) {
            setSelectedTab((int) val);
        } else if (55 == variableId) {
            setTabCount((int) val);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setTabCount(int tabCount) {
        this.tabCount = tabCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String contentCount = null;
        int selectedTab;
        int tabCount;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        selectedTab = this.selectedTab;
        tabCount = this.tabCount;
        if ((dirtyFlags & 0x7L) != 0) {
            // tabCount is the first format argument and selectedTab the second. With tabCount 5
            // and selectedTab 2, the string receives 5 then 2, in whatever order its pattern shows
            // them.
            contentCount =  countText.getResources().getString(R.string.content_count, tabCount, selectedTab);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.countText, contentCount);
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
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    private ImagePagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ViewPager) bindings[2]
                , (RadioGroup) bindings[3]
        );
        this.container.setTag(null);
        // countText is held only by this subclass, unlike the three views passed up to
        // ViewPagerTabBinding.
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
