/*
 * Binds a single string into a one-view text layout. setText stores the string in the inherited
 * content field, sets bit 0x1, notifies the property and requests a rebind. invalidateAll sets bit
 * 0x2 for a full rebind. executeBindings takes a snapshot of the flags under the lock and pushes
 * the text to the view when either bit is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TextItemBinding extends TextBindingBase {

    private static final SparseIntArray VIEW_ID_MAP = null;
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private final android.support.v7.widget.AppCompatTextView textView;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped: the root text view at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.textView = (android.support.v7.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set. It still passes the 0x3 mask, so the text is rewritten on a
            // full rebind.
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
        // Id 18 is the only handled variable. Other ids return false, and a value that is not a
        // String throws ClassCastException.
        if (18 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        // The value goes into content, which executeBindings reads after it takes the flag
        // snapshot.
        this.content = Text;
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
        // The read happens after the flags are cleared. A setText that lands between the two will
        // set a new bit and trigger another pass.
        java.lang.String text = content;

        // Mask 0x3 is the text bit 0x1 or the full bit 0x2. For example, after setText the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the view is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter sets the view's text, and a null string is passed through to it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // 0x1: text changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
