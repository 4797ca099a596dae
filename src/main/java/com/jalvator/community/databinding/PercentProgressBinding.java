/*
 * Binds a progress bar and a percentage text to two ints, max and progress, which are kept in
 * ProgressBaseBinding. setMax and setProgress store their value, set bit 1 or 2 and request a
 * rebind, while invalidateAll sets bit 4. executeBindings snapshots and clears the bits. Any of
 * the three bits recomputes the percentage text and pushes both values to the bar, while only bit
 * 4 resets the container's click listener.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvator.community.image.ProgressBarHelper;
import com.jalvator.community.ui.base.PercentUtil;
import com.jalvator.tool.R;

public class PercentProgressBinding extends ProgressBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView percentText;
    private long dirtyFlags = -1L;

    public PercentProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by binding tags: slot 0 is the container, 1 the bar and 2 the
        // percent text.
        this(bindingComponent, root, ((Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)));
    }

    private PercentProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((LinearLayout) bindings[0])
                , ((ProgressBar) bindings[1])
        );
        this.container.setTag(null);
        this.percentText = ((TextView) bindings[2]);
        this.percentText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 63 and 78 route to setMax and setProgress; the cast unboxes through Integer, so a
        // null value throws NullPointerException.
        if (63 == variableId) {
            setMax(((int) variable));
        } else if (78 == variableId) {
            setProgress(((int) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Max = this.mMax;
        int Progress = this.mProgress;
        int progressPercentFlagsForPercent = 0;
        java.lang.String percentResourcesGetStringRProgressPercent = null;

        // Mask 7 = 1|2|4, so a change to either value or a full refresh rebuilds the text. For
        // example, after setProgress alone the flags are 2 and 2&7 is non-zero, so the string is
        // built from R.string.percent with the result of PercentUtil.percentage.
        if ((dirtyFlags & 7) != 0) {
            progressPercentFlagsForPercent = PercentUtil.percentage(Max, Progress);
            percentResourcesGetStringRProgressPercent = percentText.getResources().getString(R.string.percent, progressPercentFlagsForPercent);
        }
        // Only the full-refresh bit reaches this. The container's listener is therefore cleared on
        // the first pass and after invalidateAll, never by setMax or setProgress.
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener((android.view.View.OnClickListener) null);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.percentText, percentResourcesGetStringRProgressPercent);
            ProgressBarHelper.setMaxAndProgress(this.progressBar, Max, Progress, true);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setMax(int Max) {
        this.mMax = Max;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
}
