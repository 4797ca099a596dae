/*
 * Implements the base fragment binding by mapping the layout's three views, recording which
 * bindable values changed in a bit mask and copying the changed ones into the included title
 * binding on the next rebind. Each setter stores its value, sets its own bit, notifies observers
 * and requests a rebind; executeBindings then takes and clears the mask under a lock and pushes
 * each value whose own bit, or the full-refresh bit 0x20, is set. The title binding's pending work
 * runs in the same pass, and invalidation and the lifecycle owner are forwarded to it.
 */
package com.jalvator.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvator.community.R;
import com.jalvator.community.ui.base.FragmentActivity;

public class ActivityBaseFragmentBindingImpl extends ActivityBaseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 (the root) includes layout_title, whose binding is placed at index 1 of the
        // mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout with id activity_content goes to index 2, giving three entries in all,
        // matching the count passed to mapBindings.
        sViewsWithIds.put(R.id.activity_content, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBaseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a three-entry array, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single slot onFieldChange handles, slot 0 for the title
        // binding; the casts rely on indexes 1 and 2 set up in the static block.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (com.jalvator.community.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout now that it is mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Starts with a full refresh so the first rebind pushes every value into the title
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the full-refresh bit only; 0x20 is part of every
                // test in executeBindings, so all four values are pushed.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own views refresh as well.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit of this mask is set or the title binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the same ids each setter passes to notifyPropertyChanged. An unmatched id
        // returns false and touches no field; a value of the wrong type fails on the cast, and
        // null for either boolean id fails on unboxing.
        if (45 == variableId) {
            setHiddenToolbar((boolean) variable);
        }
        else if (118 == variableId) {
            setHiddenBack((boolean) variable);
        }
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else if (58 == variableId) {
            setHandlers((FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHiddenToolbar(boolean HiddenToolbar) {
        // Store first, then set bit 0x2 under the lock, then notify id 45 and schedule a rebind;
        // the other three setters keep this order with bits 0x4, 0x8 and 0x10.
        this.mHiddenToolbar = HiddenToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHiddenBack(boolean HiddenBack) {
        this.mHiddenBack = HiddenBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable FragmentActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the title binding so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.jalvator.community.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.jalvator.community.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled; any other field id is
        // ignored.
        if (fieldId == 0) {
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
        // Copy and clear the mask in one locked step, so a setter running during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every push in this pass uses one consistent
        // value.
        boolean hiddenToolbar = mHiddenToolbar;
        boolean hiddenBack = mHiddenBack;
        java.lang.String title = mTitle;
        FragmentActivity handlers = mHandlers;
        // 0x30 is the handlers bit 0x10 plus the full-refresh bit 0x20; for example, after
        // setHandlers alone the mask is 0x10, only this block runs, and the other three values are
        // not pushed again.
        if ((dirtyFlags & 0x30L) != 0) {
            // read handlers
            this.layoutTitle.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read title
            this.layoutTitle.setTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read hiddenBack
            this.layoutTitle.setHiddenBack(hiddenBack);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read hiddenToolbar
            this.layoutTitle.setHiddenToolbar(hiddenToolbar);
        }
        // Runs the title binding's pending bindings now, so the values just set on it reach its
        // views in this same pass.
        executeBindingsOn(layoutTitle);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
