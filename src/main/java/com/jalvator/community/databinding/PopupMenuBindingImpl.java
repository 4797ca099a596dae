/*
 * Attaches a click listener to the report entry of a popup menu. setReportListener stores the
 * listener and sets bit 0x1. The next executeBindings takes the flags under the lock and, when a
 * bit in 0x3 is set, installs the listener on the report view. The constructor maps the root and
 * the report view, clears their tags and forces a first bind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds no data, only the report click handler. The report view is a field inherited from the
 * superclass.
 */
public class PopupMenuBindingImpl extends PopupMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PopupMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the report view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the report TextView goes to the superclass. The root LinearLayout stays a private
        // field of this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.report.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 still passes the 0x3 mask, so the listener
                // already stored is applied again.
                mDirtyFlags = 0x2L;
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
        // 114 is the listener variable id. Any other id returns false, and nothing is stored.
        if (114 == variableId) {
            setReportListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportListener(@Nullable View.OnClickListener ReportListener) {
        this.mReportListener = ReportListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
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
        View.OnClickListener reportListener = mReportListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null clears any handler set earlier, so the report entry then does nothing
            // on tap.
            this.report.setOnClickListener(reportListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportListener
        flag 1 (0x2L): null
    flag mapping end*/
}
