/*
 * Binds the video screen: a root LinearLayout holding an included title bar and a ViewPager found
 * by id. setTitleName and setHandlers store their value, set a dirty bit and request a rebind.
 * executeBindings then forwards only the changed values into the included title binding and runs
 * that binding's own pending work.
 */
package com.jalvator.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the layout_title include inside it, and 2 is the
        // ViewPager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.jalvator.community.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvator.community.R.id.image_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field, index 0, is the included title binding.
        super(bindingComponent, root, 1
            , (android.support.v4.view.ViewPager) bindings[2]
            , (com.jalvator.community.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for the constant bindings, and both masks in executeBindings
                // match it. The first pass therefore pushes the title, the handlers and the
                // constants.
                mDirtyFlags = 0x8L;
        }
        titleParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (titleParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // titleName
        if (85 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        // handlers
        else if (58 == variableId) {
            setHandlers((com.jalvator.photopicker.VideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.photopicker.VideoActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleParent((com.jalvator.community.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleParent(com.jalvator.community.databinding.LayoutTitleBinding TitleParent, int fieldId) {
        // Only a whole-binding change from the include sets bit 0x1. Returning true lets the base
        // class request a rebind, while any other field id returns false.
        if (fieldId == com.jalvator.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so setter calls made during this pass set new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        com.jalvator.photopicker.VideoActivity handlers = mHandlers;

        // 0xc covers handlers or a full pass. For example, after setHandlers the flags are 0x4, so
        // only this block runs and the title text is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {

                titleParent.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                titleParent.setTitle(titleName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The right text from the complete string and the enabled submit are set only on
                // the full pass.
                titleParent.setRightText(getRoot().getResources().getString(com.jalvator.community.R.string.complete));
                titleParent.setCanSubmit(true);
        }
        // Flushes the include after the new values have reached it.
        executeBindingsOn(titleParent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleParent
        flag 1 (0x2L): titleName
        flag 2 (0x4L): handlers
        flag 3 (0x8L): null
    flag mapping end*/
}
