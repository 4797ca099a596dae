/*
 * Binds the drawer layout used by the user screen. It maps five views (the drawer root, the flash
 * button and three frames found by id), keeps a presenter fragment and routes the flash button's
 * click to the presenter's toggleDrawer. setPresenter sets bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, and it updates the button's
 * listener only when the presenter bit or the full-rebind bit is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.user.UserFragment;
import com.jalvator.tool.R;

public class DrawerMenuBinding extends DrawerBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 to 4 come from view ids; indices 0 and 1 hold the root and the flash button.
        sViewsWithIds.put(R.id.home_content, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.menu_content, 4);
    }
    // listeners
    private DrawerMenuBinding.OnClickListenerImpl clickListener;

    /**
     * One reusable adapter: setValue swaps the target fragment and returns null for a null
     * fragment, so the button then gets no listener rather than one whose onClick would
     * dereference null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private UserFragment value;
        public OnClickListenerImpl setValue(UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toggleDrawer(arg0);
        }
    }

    private long dirtyFlags = -1;
    public DrawerMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrawerMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (AppCompatImageButton) bindings[1]
            , (FrameLayout) bindings[3]
            );
        // Clears the tags that were used to locate these two views while mapping.
        this.drawerLayout.setTag(null);
        this.flashButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; because it falls inside the 0x3 mask, the first pass
                // sets the button's listener even if no presenter was ever set.
                dirtyFlags = 0x2L;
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
            if (77 == variableId) {
                setPresenter((UserFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(UserFragment presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 77, the same id setVariable routes here.
        notifyPropertyChanged(77);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserFragment presenter = this.presenter;
        View.OnClickListener presenterClickListener = null;
        long presenterDirtyFlags = dirtyFlags & 0x3L;
        // Example: with a presenter set, flags 0x1 pass the mask, the adapter is created once and
        // pointed at the presenter. With a null presenter the listener stays null and the button's
        // listener is cleared.
        if (presenterDirtyFlags != 0 && presenter != null) {
            if (clickListener == null) {
                clickListener = new DrawerMenuBinding.OnClickListenerImpl();
            }
            presenterClickListener = clickListener.setValue(presenter);
        }
        if (presenterDirtyFlags != 0) {
            this.flashButton.setOnClickListener(presenterClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
