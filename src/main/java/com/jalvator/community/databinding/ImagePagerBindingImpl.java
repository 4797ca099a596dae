/*
 * Concrete binding for the image pager layout. The constructor maps the root LinearLayout, the
 * included title bar binding and the ViewPager into an array, then marks everything dirty. The
 * title and activity setters store the value, set one dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under a lock, forwards only the changed values
 * to the title bar binding, and then runs that binding's own pending work.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.photopicker.VideoActivity;
import com.jalvator.tool.R;

public class ImagePagerBindingImpl extends ImagePagerBinding {

    /**
     * Three bound slots: 0 is the root, 1 is the included layout_title binding, and 2 is the
     * pager, found by id through VIEW_ID_MAP.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Dirty bits: 1 title bar changed, 2 title, 4 activity, 8 full invalidation; the constructor's
     * invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        ImagePagerBindingImpl.INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        ImagePagerBindingImpl.VIEW_ID_MAP.put(R.id.image_pager, 2);
    }

    public ImagePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ImagePagerBindingImpl.INCLUDED_LAYOUTS, ImagePagerBindingImpl.VIEW_ID_MAP));
    }

    private ImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ViewPager) bindings[2], (TitleBarBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter that runs during binding sets bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        VideoActivity activity = this.activity;
        // 12 is 8|4, so the presenter is pushed when the activity changed or on a full
        // invalidation; 10 is 8|2 for the title.
        if ((dirtyFlags & 12L) != 0L) {
            this.titleLayout.setPresenter(activity);
        }
        if ((dirtyFlags & 10L) != 0L) {
            this.titleLayout.setTitle(title);
        }
        // Subtitle and search flag are constants, so they are set only on a full invalidation (bit
        // 8).
        if ((dirtyFlags & 8L) != 0L) {
            this.titleLayout.setSubtitle(this.getRoot().getResources().getString(R.string.complete));
            this.titleLayout.setShowSearch(true);
        }
        // Runs the included title binding's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this one.
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone suffices because every mask in executeBindings contains it.
            this.mDirtyFlags = 8L;
        }
        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Ids 107 and 77 route to setTitle and setActivity; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (107 == variableId) {
            this.setTitle((String) variable);
        } else if (77 == variableId) {
            this.setActivity((VideoActivity) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setActivity(VideoActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    private boolean onChangeTitleLayout(TitleBarBinding titleLayout, int fieldId) {
        // Only field id 0 sets bit 1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleLayout((TitleBarBinding) object, fieldId);
        }
        return false;
    }
}
