/*
 * Drives a two-tab header from a position and two listeners. setPosition, setSelectListener and
 * setClickListener each store their value, set a dirty bit and request a rebind. executeBindings
 * takes and clears the mask under the lock and updates only the views whose bits, or the refresh
 * bit 0x10, are set. Position 0 selects the first tab and 1 the second, and the same position is
 * also passed to the tab layout. setMedia only stores the fragment reference and marks nothing
 * dirty.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvator.community.image.TabLayoutHelper;
import com.jalvator.community.image.ViewHelper;
import com.jalvator.community.ui.media.MoreMaterialFragment;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.community.widget.TabTextView;
import com.jalvator.tool.R;

public class MediaTabBindingImpl extends MediaTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the view with id activity_content to binding slot 4, which the constructor casts to
        // the content frame. Slots 0 to 3 are filled from tagged views.
        sViewsWithIds.put(R.id.activity_content, 4);
    }

    // views
    private final LinearLayout rootLayout;
    private final TabTextView firstTab;
    private final TabTextView secondTab;
    private long dirtyFlags;

    public MediaTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of binding slots: root layout 0, tab layout 1, the two tab texts 2 and
        // 3, and content frame 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MediaTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TabLayout) bindings[1]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.firstTab = (TabTextView) bindings[2];
        this.firstTab.setTag(null);

        this.secondTab = (TabTextView) bindings[3];
        this.secondTab.setTag(null);

        this.tabLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // 0x10 is the refresh bit. It appears in every mask in executeBindings, and it is the
            // only bit that reapplies the tab tags.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // The variable arrives boxed, so a null value here throws when it is unboxed.
            setPosition(((Integer) variable).intValue());
        }
        else if (27 == variableId) {
            setSelectListener((TabLayout.OnSelectListener) variable);
        }
        else if (77 == variableId) {
            setMedia((MoreMaterialFragment) variable);
        }
        else if (127 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setSelectListener(TabLayout.OnSelectListener SelectListener) {
        this.selectListener = SelectListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setMedia(MoreMaterialFragment Media) {
        this.media = Media;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int position = this.position;
        TabLayout.OnSelectListener selectListener = this.selectListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean firstTabSELECTEDPosition0 = false;
        boolean secondTabSELECTEDPosition1 = false;

        // For example, position 1 gives false for the first tab and true for the second. Any
        // position other than 0 or 1 leaves both tabs unselected, yet that position is still
        // passed to selectTab.
        if ((dirtyFlags & 0x11) != 0) {

                                // read position == 0
            firstTabSELECTEDPosition0 = (position) == (0);
                                // read position == 1
            secondTabSELECTEDPosition1 = (position) == (1);
        }
        if ((dirtyFlags & 0x11) != 0) {

            ViewHelper.setViewSelected(this.firstTab, firstTabSELECTEDPosition0);
            ViewHelper.setViewSelected(this.secondTab, secondTabSELECTEDPosition1);
            TabLayoutHelper.selectTab(this.tabLayout, position);
        }
        if ((dirtyFlags & 0x10) != 0) {

            // Tags 0 and 1 identify the two tabs, which share one click listener. The tags never
            // change, so they are written only on a full refresh.
            this.firstTab.setTag(0);
            this.secondTab.setTag(1);
        }
        // 0x18 is click listener bit 0x8 plus refresh bit 0x10. Both tabs receive the same
        // listener instance.
        if ((dirtyFlags & 0x18) != 0) {

            this.firstTab.setOnClickListener(clickListener);
            this.secondTab.setOnClickListener(clickListener);
        }
        // 0x12 is select listener bit 0x2 plus the refresh bit. On a full refresh the listener is
        // attached after selectTab has already run above.
        if ((dirtyFlags & 0x12) != 0) {

            this.tabLayout.setOnSelectListener(selectListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): selectListener
        flag 2 (0x4L): media
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
