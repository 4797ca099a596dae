/*
 * Keeps a dirty bit mask for the type value and the change-tab listener, set by each setter, which
 * then requests a rebind. executeBindings applies only the parts marked dirty. The type value
 * selects an item in the TabLayout and marks one of two RelativeLayout tabs selected. Both tabs
 * share one click listener and carry fixed integer tags.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class FragmentMusicBindingImpl extends FragmentMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content_fragment has no binding expression, so it is found by id and stored in slot 4.
        sViewsWithIds.put(R.id.content_fragment, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalvator.community.widget.TabLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public FragmentMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots: indices 0 to 3 for the views that carry binding expressions, and
        // index 4 for the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so executeBindings can put its
        // own integer tags on the tabs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvator.community.widget.TabLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but every check in executeBindings includes it, so the
                // first pass writes all views.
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
        boolean variableSet = true;
        // Each id matches the one its setter sends to notifyPropertyChanged; a null variable for
        // setType fails while unboxing to int.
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

    public void setType(int Type) {
        this.mType = Type;
        // ORing under the lock keeps the bit that the other setter set and that has not yet been
        // consumed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under one lock, so a setter that runs during the pass marks
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        android.view.View.OnClickListener changeTabListener = mChangeTabListener;
        boolean typeMusicFragmentTYPECOLLECTION = false;
        boolean typeMusicFragmentTYPEFOUND = false;

        // 0x5 is the type bit plus the full-invalidate bit: for type 0, the first RelativeLayout
        // is selected and the second is not; for type 1, it is the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            typeMusicFragmentTYPECOLLECTION = (type) == (1);
            typeMusicFragmentTYPEFOUND = (type) == (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.jalvator.community.binding.TabLayoutAttrAdapter.setSelectItem(this.mboundView1, type);
            com.jalvator.community.image.ViewHelper.setViewSelected(this.mboundView2, typeMusicFragmentTYPEFOUND);
            com.jalvator.community.image.ViewHelper.setViewSelected(this.mboundView3, typeMusicFragmentTYPECOLLECTION);
        }
        // The tags 0 and 1 are written only on a full invalidation and match the type values that
        // select each tab.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setTag(0);
            this.mboundView3.setTag(1);
        }
        // 0x6 combines the listener bit with the full-invalidate bit; both tabs receive the same
        // listener instance.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(changeTabListener);
            this.mboundView3.setOnClickListener(changeTabListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): changeTabListener
        flag 2 (0x4L): null
    flag mapping end*/
}
