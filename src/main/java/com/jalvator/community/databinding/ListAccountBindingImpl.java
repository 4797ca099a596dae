/*
 * Implements the account row binding: setting the user or the delete listener stores it, marks a
 * dirty bit and requests a rebind. executeBindings then shows the user's account in the text view,
 * copies it into the delete icon's tag and attaches the delete listener to that icon. Nothing
 * inside LocalUser is observed, so later changes to its fields are not picked up until a setter or
 * invalidateAll runs.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.entity.LocalUser;

public class ListAccountBindingImpl extends ListAccountBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped, so the three bindings slots hold just the tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ListAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: nothing is registered, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks (0x6 and 0x5), so it redraws the text, the tag and the
                // listener together. The other bits are 0x1 for the delete listener and 0x2 for
                // the user.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 79 and 129 are the ones passed to notifyPropertyChanged by the two setters; any
        // other id returns false.
        if (79 == variableId) {
            setDeleteListener((android.view.View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setUser((LocalUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteListener(@Nullable android.view.View.OnClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable LocalUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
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
        android.view.View.OnClickListener deleteListener = mDeleteListener;
        java.lang.String userAccount = null;
        LocalUser user = mUser;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null user leaves the account null, which clears the text and the icon's tag.
                if (user != null) {
                    // read user.account
                    userAccount = user.account;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userAccount);
            // The icon's tag carries the account string, so the delete listener can tell which row
            // was tapped from the view alone.
            this.mboundView2.setTag(userAccount);
        }
        // Only 0x1 or 0x4 re-attach the listener, so replacing the user does not touch it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(deleteListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
