/*
 * Binds a grid cell's selection checkbox to four variables: a position stored as the checkbox tag,
 * a click listener, and two booleans that decide whether the checkbox shows. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under a lock and touches only the view properties whose inputs changed. Bit 0x10 marks a
 * full refresh, so the first pass after construction writes every property.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.photopicker.SquaredFrameLayout;

public class ListSelectorImageBindingImpl extends ListSelectorImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selector_image, 2);
        sViewsWithIds.put(R.id.selector_image_filter, 3);
    }
    @NonNull
    private final SquaredFrameLayout rootFrame;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with only the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    public ListSelectorImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListSelectorImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (SquaredImageView) bindings[2]
            , (View) bindings[3]
            );
        this.rootFrame = (SquaredFrameLayout) bindings[0];
        // Clears the tags that marked these views for mapping, leaving the checkbox tag free to
        // hold the bound position.
        this.rootFrame.setTag(null);
        this.selectorCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone is treated as covering every property in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included child bindings, so only its own dirty bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a wrong value type for a known id throws ClassCastException, and a null
        // Boolean or Integer throws when unboxed.
        boolean variableSet = true;
        if (37 == variableId) {
            setIsCamera((Boolean) variable);
        }
        else if (41 == variableId) {
            setOnSelect((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setMulti((Boolean) variable);
        }
        else if (93 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCamera(boolean IsCamera) {
        // The field is written outside the lock; the dirty bit is what tells executeBindings to
        // read it.
        this.mIsCamera = IsCamera;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setOnSelect(@Nullable View.OnClickListener OnSelect) {
        this.mOnSelect = OnSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setMulti(boolean Multi) {
        this.mMulti = Multi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // that could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCamera = mIsCamera;
        View.OnClickListener onSelect = mOnSelect;
        boolean multi = mMulti;
        int position = mPosition;
        boolean multiIsCamera = false;
        int multiIsCameraViewGONEViewVISIBLE = 0;

        // 0x15 is isCamera (0x1), multi (0x4) or a full refresh (0x10), the inputs to the checkbox
        // visibility.
        if ((dirtyFlags & 0x15L) != 0) {
                if (!multi) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // multi ? isCamera : true
            multiIsCamera = ((multi) ? (isCamera) : (true));
                if ((dirtyFlags & 0x15L) != 0) {
                        if (multiIsCamera) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
            multiIsCameraViewGONEViewVISIBLE = ((multiIsCamera) ? (View.GONE) : (View.VISIBLE));
        }

        // 0x18 covers a new position or a full refresh; 0x12 below covers a new listener or a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            this.selectorCheck.setTag(position);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.selectorCheck.setOnClickListener(onSelect);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.selectorCheck.setVisibility(multiIsCameraViewGONEViewVISIBLE);
        }
    }
}
