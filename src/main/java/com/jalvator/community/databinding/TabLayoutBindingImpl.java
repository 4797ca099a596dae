/*
 * Maps the tab layout's views into slots and binds no values. setGame stores the fragment without
 * marking anything dirty, and executeBindings only clears the bit that invalidateAll sets.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.game.ChangeGameFragment;
import com.jalvator.community.widget.RadioGroupLayout;
import com.jalvator.tool.R;

public class TabLayoutBindingImpl extends TabLayoutBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root tab frame; the content frame is slot 1, the radio group slot 2, and
        // the four radio buttons slots 3 to 6.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.music, 5);
        sViewsWithIds.put(R.id.help, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TabLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: radioFirst is slot 3 (id edit), radioSecond slot 6 (help),
        // radioThird slot 4 (icon) and radioFourth slot 5 (music).
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (AppCompatRadioButton) bindings[3]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[4]
            , (AppCompatRadioButton) bindings[5]
            , (FrameLayout) bindings[0]
            , (RadioGroupLayout) bindings[2]
            );
        this.tabLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 77 sets the game; any other id returns false.
        if (77 == variableId) {
            setGame((ChangeGameFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(ChangeGameFragment Game) {
        // Stored only: no dirty bit and no rebind, so nothing in the layout reacts.
        this.mGame = Game;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With no values to apply, the pass just ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
