/*
 * Drives a two-tab bar from three inputs: selectedTab, a selected flag and a GameFragment. Each
 * setter ORs its bit into dirtyFlags and requests a rebind, and executeBindings takes and clears
 * the bits under a lock. It then enables or disables each tab, shows or hides the right container,
 * and attaches one shared click listener that forwards taps to the game. There are no observed
 * fields, so onFieldChange has nothing to handle.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.ui.game.GameFragment;
import com.jalvator.tool.R;

public class TabBarBinding2 extends com.jalvator.community.databinding.TabBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 and 5 of the 6-slot bindings array; slots 0 to 3 come
        // from binding-tagged views.
        sViewsWithIds.put(R.id.content_fragment, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    
    /**
     * Bits: 0x1 selectedTab, 0x2 selected, 0x4 game, 0x8 full invalidate. The field starts as all
     * ones until the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private OnClickListenerImpl clickListener;

    public TabBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setSelectedTab((int) variable);
                break;
            case 39 :
                setSelected((boolean) variable);
                break;
            case 77 :
                setGame((GameFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps bits set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int selectedTab = this.selectedTab;
        boolean selected = this.selected;
        GameFragment game = this.game;

        boolean leftTabEnabled = false;
        int rightContainerVISIBLE = 0;
        boolean rightTabEnabled = false;
        OnClickListenerImpl gameRequestFocusAndOnTabClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // A tab is disabled when selectedTab equals its tag (left 2, right 1). For example,
            // selectedTab 1 leaves the left tab enabled and the right one disabled, and any value
            // other than 1 or 2 leaves both enabled.
            leftTabEnabled = (2) != selectedTab;
            rightTabEnabled = (1) != selectedTab;
        }
            if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            
                // The right container is visible only while selected is true.
                rightContainerVISIBLE = selected ? View.VISIBLE : View.GONE;
            }
            // With a null game the local listener stays null, so both tabs get a null click
            // listener.
            if (((dirtyFlags & 0xcL) != 0) && (game != null)) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    gameRequestFocusAndOnTabClickAndroidViewViewOnClickListener = clickListener.bind(game);
                }
        if ((dirtyFlags & 0x8L) != 0) {
            // Tags are written only on a full invalidate; the values 2 and 1 are the same ones
            // compared against selectedTab above.
            leftTab.setTag(2);
            rightTab.setTag(1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            leftTab.setOnClickListener(gameRequestFocusAndOnTabClickAndroidViewViewOnClickListener);
            rightTab.setOnClickListener(gameRequestFocusAndOnTabClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            leftTab.setEnabled(leftTabEnabled);
            rightTab.setEnabled(rightTabEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            rightContainer.setVisibility(rightContainerVISIBLE);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every apply mask (0x9, 0xa, 0xc, 0x8), so the next pass refreshes
                // everything.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private TabBarBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jalvator.community.widget.TabTextView) bindings[3]
            , (com.jalvator.community.widget.TabTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.middleContainer.setTag(null);
        this.leftTab.setTag(null);
        this.rightTab.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setGame(@Nullable GameFragment game) {
        this.game = game;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GameFragment value;
        public OnClickListenerImpl bind(GameFragment value) {
            this.value = value;
            // The stored value is replaced even when it is null, but the caller then gets null
            // instead of this listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
             // Forwards the tapped tab view to the game bound on the most recent pass.
             value.onTabClick(arg0);
        }
    }
}
