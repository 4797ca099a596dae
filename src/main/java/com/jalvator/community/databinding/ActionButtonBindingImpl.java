/*
 * Keeps a button's text and click listener in step with two bindable variables. Each setter stores
 * its value, sets one bit in a dirty mask and requests a rebind. executeBindings then takes and
 * clears the mask under the lock. It pushes only the values whose bits, or the invalidate-all bit
 * 0x4, are set. The mask is read and written only inside synchronized (this) blocks.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActionButtonBindingImpl extends ActionButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ActionButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for 2 views: index 0 is the root layout and index 1 is the
        // button, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActionButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
        );
        // With all bits set, every binding counts as pending until invalidateAll narrows the mask
        // to the single refresh bit.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.button.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // 0x4 is the refresh bit above the two variable bits. Both masks in executeBindings
            // include it, so a full invalidate reapplies the text and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (156 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        String text = this.text;

        // 0x6 is text bit 0x2 plus refresh bit 0x4. For example, after setText alone the mask is
        // 0x2, which passes here but fails the 0x5 test below, so the listener is left untouched.
        if ((dirtyFlags & 0x6) != 0) {

            TextViewBindingAdapter.setText(this.button, text);
        }
        if ((dirtyFlags & 0x5) != 0) {

            this.button.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): text
    flag mapping end*/
}
