/*
 * Binds a game detail layout whose only input is a history fragment stored as the view model. The
 * layout has one mapped view, the root, and no view reads the input, so a binding pass only clears
 * the dirty flags. Construction marks the binding dirty and requests one pass, after which
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.community.ui.game.GameHistoryFragment;

public class GameDetailBinding extends CropViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public GameDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, the root; neither included layouts nor an id table are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GameDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 2 is the all-bit; nothing else ever sets a bit here.
                mDirtyFlags = 2;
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
        // Only variable id 77 is accepted, cast to the history fragment; other ids return false.
        if (77 == variableId) {
            setViewModel((GameHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // No view depends on the flags, so clearing them is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(GameHistoryFragment ViewModel) {
        // Stores the fragment in the inherited field without setting a dirty bit or requesting a
        // rebind.
        this.viewModel = ViewModel;
    }

}
