/*
 * Shows update progress as a bar plus a percent text. setMax and setProgress each mark a dirty bit
 * and rebind. executeBindings then reformats the percent string through
 * UpdateFragment.calculatePercent and hands both numbers to ProgressBarHelper. A full pass also
 * sets the container's click listener to null.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvator.community.image.ProgressBarHelper;
import com.jalvator.community.ui.UpdateFragment;
import com.jalvator.tool.R;

public class UpdateProgressBindingImpl extends ProgressBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Kept here because the super constructor takes only the container and the bar.
     */
    private final TextView textPercent;
    /**
     * Bits: 0x1 max, 0x2 progress, 0x4 full pass.
     */
    private long mDirtyFlags = -1L;

    public UpdateProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpdateProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[1]
            );
        this.container.setTag(null);
        this.textPercent = (TextView) bindings[2];
        this.textPercent.setTag(null);
        this.bar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 63 and 78 match the setters' notifyPropertyChanged calls; a null variable fails when
        // unboxed to int.
        if (63 == variableId) {
            setMax((int) variable);
        }
        else if (78 == variableId) {
            setProgress((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMax(int Max) {
        this.mMax = Max;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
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
        int Max = mMax;
        int Progress = mProgress;
        java.lang.String textPercentGetResourcesGetStringTextPer = null;

        // Any bit recomputes the text, because the percent depends on both max and progress.
        if ((dirtyFlags & 0x7L) != 0) {
                textPercentGetResourcesGetStringTextPer = textPercent.getResources().getString(R.string.update_percent, UpdateFragment.calculatePercent(Max, Progress));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A null listener still leaves the container clickable, because setOnClickListener
            // marks the view clickable, so the container takes taps itself.
            this.container.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textPercent, textPercentGetResourcesGetStringTextPer);
            // Max and progress are pushed together in one call.
            ProgressBarHelper.setMaxAndProgress(this.bar, Max, Progress, false);
        }
    }
}
