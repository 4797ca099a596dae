/*
 * Binds a layout whose root is a single AppCompatTextView to one String variable. setText stores
 * the value, sets bit 0 and requests a rebind. executeBindings then copies the text into the view
 * through TextViewBindingAdapter when the text bit or the full-rebind bit is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

public class TextBinding2 extends TextBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view needs an id lookup, so the table is null and only the root slot gets filled.
        sViewsWithIds = null;
    }

    // views
    private final AppCompatTextView textView;

    // bit 0: text, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public TextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root itself is the text view, in slot 0 of the one-element mapped array.
        this.textView = (AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is recognised; the value must be a String or null.
        if (18 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        String text = this.text;

        // Mask 3 is text (1) or full rebind (2). For example, after setText alone dirtyFlags is 1,
        // and 1 & 3 is nonzero, so the view gets the new text. A null text is passed to the
        // adapter as it is.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

}
