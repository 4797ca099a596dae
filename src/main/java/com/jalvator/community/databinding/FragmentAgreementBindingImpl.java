/*
 * Binds the agreement layout's tab strip and its two tab containers to an int type and one shared
 * click listener. The value of type is passed to the TabLayout as its selected item, and it marks
 * at most one container selected: 0 selects the first, 1 the second, and any other value neither.
 * Both containers get the same listener. On a full pass they receive the tags 0 and 1, which match
 * the type values that select them. Setters mark dirty bits and executeBindings applies only the
 * parts whose bits are set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.binding.TabLayoutAttrAdapter;

public class FragmentAgreementBindingImpl extends FragmentAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content_fragment has no binding expressions, so it is mapped by id into slot 4.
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

    public FragmentAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 are the tagged root, tab strip and two containers, and slot 4 is the
        // content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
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
        // The constructor cleared the containers' tags above. The full pass this schedules writes
        // the tags 0 and 1 back at the 0x4 check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag. It meets the 0x5, 0x4 and 0x6 masks, so every binding
                // runs.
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
        // Id 6 needs a non-null Integer, because the cast to int unboxes it.
        if (6 == variableId) {
            setType((int) variable);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        boolean typeEqualsInt1 = false;
        android.view.View.OnClickListener changeTabListener = mChangeTabListener;
        boolean typeEqualsInt0 = false;

        // Example: type 2 leaves both booleans false, so neither container is selected while the
        // TabLayout is still given 2.
        if ((dirtyFlags & 0x5L) != 0) {


                // read type == 1
                typeEqualsInt1 = type == 1;
                // read type == 0
                typeEqualsInt0 = type == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TabLayoutAttrAdapter.setSelectItem(this.mboundView1, type);
            com.jalvator.community.image.ViewHelper.setViewSelected(this.mboundView2, typeEqualsInt0);
            com.jalvator.community.image.ViewHelper.setViewSelected(this.mboundView3, typeEqualsInt1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setTag(0);
            this.mboundView3.setTag(1);
        }
        // Reached on a full pass or after setChangeTabListener. A null listener clears clicks on
        // both containers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(changeTabListener);
            this.mboundView3.setOnClickListener(changeTabListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): changeTabListener
        flag 2 (0x4L): null
    flag mapping end*/
}
