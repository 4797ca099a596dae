/*
 * Shows a text string in a layout whose root is the text view itself. setText stores the value and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock
 * and writes the text when either bit is set. The constructor binds the single view, clears its
 * tag and schedules the first bind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for fragment_record_interval: the text string is shown in the root text
 * view.
 */
public class FragmentRecordIntervalBindingImpl extends FragmentRecordIntervalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public FragmentRecordIntervalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: index 0 is the root TextView, which is why the super call
        // receives no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentRecordIntervalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 18 is the text variable id. A value under that id that is not a String fails the cast
        // with a ClassCastException.
        if (18 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // then schedules executeBindings instead of binding at once.
        notifyPropertyChanged(18);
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
        String text = mText;

        // Mask 0x3 covers both the text bit and the invalidateAll bit. For example, the flags
        // value 0x2 left after construction still writes the text once.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
