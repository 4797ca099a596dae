/*
 * Binds a dialog title: the content string is written into titleView, and a listener can be stored
 * in the inherited clickListener field. setContent sets bit 0x2 and requests a rebind, and
 * executeBindings writes the text whenever that bit or the full-refresh bit 0x4 is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.tool.R;

public class TitleBindingImpl extends DescDialogBinding  {

    // views
    private final FrameLayout root;
    private final TextView titleView;

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by this id and handed to DescDialogBinding; slot 0 is the root and slot
        // 1 the title text.
        sViewsWithIds.put(R.id.title, 2);
    }

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (TextView) bindings[2]
                );
        // The root and title view are kept here as fields, with their tags reset after mapping.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and matches the 0x6 mask, so the first pass writes
                // the title even if setContent was never called, using the current content, which
                // may be null.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 71 stores the listener and 140 the content; other ids return false.
        if (71 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (140 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener: no dirty bit is set, no observer is notified and no rebind is
     * requested.
     */
    public void setListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
    }
    @Override
    public void setContent(String Content) {
        this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then makes one mask test. Example: after
        // setContent("Help") the snapshot is 0x2, and 0x2 & 0x6 is non-zero, so the title text is
        // set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Content = this.content;

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Content);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): Content
        flag 2 (0x4L): null
    flag mapping end*/
}
