/*
 * Binds a text label onto a layout holding a constraint-layout root, a cover image and a title
 * text view, through the view fields the superclass exposes. The constructor maps the three views,
 * marks everything dirty and requests a rebind. setLabel, or setVariable with id 113, stores the
 * label and sets dirty bit 0x1. executeBindings then clears the flags under the lock and copies
 * the label into the title.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.tool.R;

public class GameCoverBinding extends AudioSelectorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the cover view's id to slot 2. The cover has an id but no binding expression, so it is
     * located by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the label changed and bit 0x2 means a full invalidation. -1 keeps every bit
     * set until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout m0;

    static {
        sViewsWithIds.put(R.id.cover, 2);
    }

    public GameCoverBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 is the title and 2 is the cover.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.m0 = (ConstraintLayout) bindings[0];
        this.m0.setTag(null);
        this.title.setTag(null);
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
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation also
                // rewrites the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, so the caller knows this binding has no such variable.
            if (113 == variableId) {
                setLabel((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Label = mLabel;
        // Runs when either bit is set. For example, flags 0x2 after construction give 0x2 & 0x3 =
        // 2, which is non-zero, so the title is set even if the label is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, Label);
        }
    }

}
