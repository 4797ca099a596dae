/*
 * Binds one string into a title text view on top of TextBinding, which supplies the textView and
 * mText fields. setText stores the string, sets bit 0x1 and requests a rebind. invalidateAll sets
 * the full-rebind bit 0x2. executeBindings clears the flags under the lock and applies the text
 * whenever either bit is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TitleTextBinding extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_ID_MAP = null;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped: the root AppCompatTextView at slot 0, handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatTextView) bindings[0]
        );
        // textView is the superclass field from bindings[0]. Clearing its tag comes before the
        // root tag is set.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough, because the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is handled. Other ids return false, and a non-String value throws
        // ClassCastException.
        if (18 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        // mText is inherited from TextBinding and read again in executeBindings.
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Mask 0x3 covers the text bit 0x1 and the full bit 0x2. After the constructor the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the first pass writes the text even if setText was never
        // called.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // 0x1: text changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
