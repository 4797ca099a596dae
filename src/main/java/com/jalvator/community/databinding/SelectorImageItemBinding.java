/*
 * Binds an image-picker grid cell in a square frame. It exposes a check box, the image and a
 * filter view, and drives only the check box, from four variables. The bits are 0x1 checked, 0x2
 * listener, 0x4 selected, 0x8 position and 0x10 full invalidation. Each setter sets its bit and
 * requests a rebind, and executeBindings applies each check box property whose mask matches the
 * snapshotted bits.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.photopicker.SquaredFrameLayout;
import com.jalvator.tool.R;

public class SelectorImageItemBinding extends ListSelectorImageBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image and the filter view carry no binding tags, so they go into slots 2 and 3 of
        // the four-slot array.
        sViewsWithIds.put(R.id.selector_image, 2);
        sViewsWithIds.put(R.id.selector_image_filter, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;
    private final SquaredFrameLayout mRootView;

    public SelectorImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectorImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the check box, slot 2 the square image and slot 3 the filter, passed as a
        // plain View. No local fields are observed.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (SquaredImageView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.mRootView = (SquaredFrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.cbSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids map as 47 checked, 52 listener, 9 selected and 119 position. Unknown ids
        // return false.
        switch (variableId) {
            case 47: {
                setChecked((Boolean) variable);
                break;
            }
            case 52: {
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            }
            case 9: {
                setSelected((Boolean) variable);
                break;
            }
            case 119: {
                // A null Integer or Boolean passed here throws NullPointerException on unboxing.
                setPosition((Integer) variable);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing this pass leaves its bit for the
        // next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean mChecked = this.mChecked;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        boolean mSelected = this.mSelected;
        int mPosition = this.mPosition;
        int cbSelectGone = 0;
        boolean cbSelectGone1 = false;
        boolean cbSelectGone2 = false;
        // The negated selected flag feeds the visibility rule below.
        cbSelectGone2 = !mSelected;
        if ((mDirtyFlags & 0x15L) != 0) {
            if ((mDirtyFlags & 0x15L) != 0) {
                if (cbSelectGone2) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }
        }
        if ((mDirtyFlags & 0x15L) != 0) {
            // The cell is hidden when it is not selected, and otherwise when it is already
            // checked. For example, selected true and checked false gives false (VISIBLE);
            // selected true and checked true gives true (GONE); selected false gives GONE whatever
            // checked is.
            cbSelectGone1 = cbSelectGone2 ? true : mChecked;
            if ((mDirtyFlags & 0x15L) != 0) {
                if (cbSelectGone1) {
                    mDirtyFlags |= 0x100L;
                } else {
                    mDirtyFlags |= 0x80L;
                }
            }
            cbSelectGone = cbSelectGone1 ? View.GONE : View.VISIBLE;
        }
        if ((mDirtyFlags & 0x18L) != 0) {
            // The position is boxed into the check box tag, where a click listener receiving the
            // view can read it back.
            this.cbSelect.setTag(mPosition);
        }
        if ((mDirtyFlags & 0x12L) != 0) {
            this.cbSelect.setOnClickListener(mClickListener);
        }
        // Mask 0x15 covers checked, selected and full invalidation, which are exactly the inputs
        // of the visibility rule.
        if ((mDirtyFlags & 0x15L) != 0) {
            this.cbSelect.setVisibility(cbSelectGone);
        }
    }

}
