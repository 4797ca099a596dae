/*
 * Concrete binding for a container screen whose root LinearLayout includes the layout_title bar
 * and holds the activity_content frame, turning four variables into calls on the included title
 * bar. Each setter stores its value, sets a dirty bit and requests a rebind; executeBindings takes
 * and clears the bits under the lock, forwards only the changed values to the title bar and then
 * runs its bindings. invalidateAll and hasPendingBindings reach into the title bar too, so both
 * are refreshed and queried together.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.tool.R;

public class FragmentActivityBinding extends ContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The single include puts layout_title, included at root index 0, into slot 1, and the
        // activity_content frame found by id takes slot 2, giving the 3 slots passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_content, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included title bar is the only observed object, local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit, present in every mask tested in executeBindings, so the
                // next pass pushes every variable to the title bar.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as well, even when this binding's own bits
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (56 == variableId) {
                setShowToolbar((boolean) variable);
            }
            else if (148 == variableId) {
                setLoading((boolean) variable);
            }
            else if (139 == variableId) {
                setTitle((String) variable);
            }
            else if (77 == variableId) {
                setActivity((FragmentActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setShowToolbar(boolean showToolbar) {
        // The value is kept in the inherited refreshing field and reaches the title bar as
        // setShowSearch.
        this.refreshing = showToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(TitleBarBinding Toolbar, int fieldId) {
        // Field id 0 signals a change to the whole title bar binding; returning true makes the
        // framework schedule a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showToolbar = this.refreshing;
        boolean loading = this.loading;
        String title = this.title;
        FragmentActivity activity = this.activity;

        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Each mask pairs one variable's bit with the all bit 0x20; for example, after only
            // setTitle the flags are 0x8, so only the 0x28 test passes and only setSubtitle is
            // called.
            this.toolbar.setPresenter(activity);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbar.setSubtitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbar.setShowMore(loading);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.toolbar.setShowSearch(showToolbar);
        }
        // Runs the title bar's pending bindings now, so the values just set on it take effect in
        // this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): showToolbar
        flag 2 (0x4L): loading
        flag 3 (0x8L): title
        flag 4 (0x10L): activity
        flag 5 (0x20L): all
    flag mapping end*/
}
