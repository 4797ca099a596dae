/*
 * Concrete binding for the photo pager layout. Each setter stores its variable, sets a dirty bit
 * and requests a rebind; executeBindings then reads and clears the bits and pushes only the
 * matching values into the check box and the included title bar. The bits are 0x2 content, 0x4
 * position, 0x8 activity, 0x10 title, 0x20 full invalidation and 0x1 a change reported by the
 * title bar. Each mask in executeBindings pairs one variable bit with 0x20, for example 0x24 is
 * position plus invalidation, so a full invalidation refreshes every target.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.photopicker.PhotoBigActivity;
import com.jalvator.tool.R;

public class PhotoPagerBinding extends PhotoBigBaseBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout in slot 0 includes layout_title, and that layout's binding is placed in
        // slot 2 of the four-slot array.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The pager carries no binding tag, so it is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.image_pager, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1;
    /**
     * Cached click adapter, created the first time an activity is bound and reused by later
     * rebinds.
     */
    private OnClickListenerImpl mActivityClickListener;
    private final LinearLayout mRoot;

    public PhotoPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local-field slot is reserved, and onFieldChange treats it as the title bar. Slot 3
        // is the pager, slot 1 the check box and slot 2 the included title bar binding.
        super(bindingComponent, root, 1, (ViewPager) bindings[3], (AppCompatCheckBox) bindings[1], (TitleBarBinding) bindings[2]);
        this.mRoot = (LinearLayout) bindings[0];
        // The tags mapBindings used to locate these views are cleared once the views are captured.
        this.mRoot.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids map as 107 content, 34 position, 77 activity and 10 title. Any other id
        // returns false, so the caller knows it was not handled.
        if (107 == variableId) {
            setContent((String) variable);
        } else if (34 == variableId) {
            // A null Integer here throws NullPointerException on unboxing.
            setPosition(((Integer) variable).intValue());
        } else if (77 == variableId) {
            setActivity((PhotoBigActivity) variable);
        } else if (10 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    public void setContent(String Content) {
        this.mContent = Content;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setActivity(PhotoBigActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, with field id 0 marks this binding dirty; every other
        // change returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleLayout((TitleBarBinding) object, fieldId);
    }

    private boolean onChangeTitleLayout(TitleBarBinding TitleLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included title bar has its own unapplied changes.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: earlier bits can be dropped because 0x20 alone matches
            // every mask in executeBindings.
            this.mDirtyFlags = 32;
        }
        // Invalidates the included binding as well, so its views are rebuilt alongside this one.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean visibleUnbinderVisibleViewGone;
        OnClickListenerImpl activityClickListener;
        long mDirtyFlags2 = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass.
            long mDirtyFlags3 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            mDirtyFlags2 = mDirtyFlags3;
        }
        String mContent = this.mContent;
        int mPosition = this.mPosition;
        PhotoBigActivity mActivity = this.mActivity;
        String mTitle = this.mTitle;
        // The search control shows only for a position above 0: position 0 gives false and
        // position 3 gives true.
        if ((36 & mDirtyFlags2) != 0 && mPosition > 0) {
            visibleUnbinderVisibleViewGone = true;
        } else {
            visibleUnbinderVisibleViewGone = false;
        }
        // With no activity bound, the listener is null, and the check box's click handler is
        // cleared below.
        if ((40 & mDirtyFlags2) == 0 || mActivity == null) {
            activityClickListener = null;
        } else {
            OnClickListenerImpl activityClickListener2 = this.mActivityClickListener;
            if (activityClickListener2 == null) {
                activityClickListener2 = new OnClickListenerImpl();
                this.mActivityClickListener = activityClickListener2;
            }
            // setValue returns null for a null activity, and the adapter itself otherwise.
            activityClickListener = activityClickListener2.setValue(mActivity);
        }
        if ((40 & mDirtyFlags2) != 0) {
            // Check box clicks are routed through the adapter to the activity, which is also the
            // title bar's presenter.
            this.checkBox.setOnClickListener(activityClickListener);
            this.titleLayout.setPresenter(mActivity);
        }
        if ((34 & mDirtyFlags2) != 0) {
            this.titleLayout.setSubtitle(mContent);
        }
        if ((48 & mDirtyFlags2) != 0) {
            this.titleLayout.setTitle(mTitle);
        }
        if ((36 & mDirtyFlags2) != 0) {
            this.titleLayout.setShowSearch(visibleUnbinderVisibleViewGone);
        }
        // Runs the title bar's pending bindings now, so the values set above reach its views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    /**
     * Adapter that turns a view click into activity.select(v). setValue swaps the target activity,
     * so one instance serves every rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PhotoBigActivity activity;

        public OnClickListenerImpl setValue(PhotoBigActivity activity) {
            this.activity = activity;
            if (activity == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.activity.select(v);
        }
    }
}
