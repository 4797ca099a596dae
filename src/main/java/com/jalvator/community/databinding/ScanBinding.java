/*
 * Concrete binding for a scanner screen that wires two click handlers of a ScanActivity to views
 * of the layout. setActivity, or setVariable with id 77, stores the activity, sets flag 0x1 and
 * requests a rebind. executeBindings then takes a snapshot of the flags and, when the activity or
 * a full invalidation is dirty, wraps the activity in two reusable listener objects and installs
 * them. The dirty flag is only touched inside synchronized blocks, so setters and the binding pass
 * can run on different threads.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.ui.setting.ScanActivity;
import com.jalvator.community.widget.ViewfinderView;
import com.jalvator.tool.R;

public class ScanBinding extends ActivityScanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id, with their slot in the bindings array; slots 1 and 2 hold the two
        // clickable views, which are not listed here.
        sViewsWithIds.put(R.id.preview_view, 3); // previewView
        sViewsWithIds.put(R.id.viewfinder_view, 4); // viewfinderView
        sViewsWithIds.put(R.id.title_layout, 5); // topLayout
    }

    // views
    private final FrameLayout rootLayout; // = (android.widget.FrameLayout) bindings[0];
    // listeners
    private OnClickListenerImpl submitListener;
    /**
     * Both listener fields are created lazily in executeBindings and then reused, so a new
     * activity only replaces the target inside the same object.
     */
    private OnClickListenerImpl1 exitListener;

    public ScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SurfaceView) bindings[3]
                , (FrameLayout) bindings[5]
                , (AppCompatImageButton) bindings[1]
                , (TextView) bindings[2]
                , (ViewfinderView) bindings[4]
        );
        // The root is held by this class alone; its tag and the tags of the two clickable views
        // are cleared after lookup.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flashButton.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidateAll bit; the only mask in executeBindings, 0x3, includes it, so
            // a full invalidation rewires both listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is left unhandled, and returning false tells the caller that this layout
        // has no such variable.
        if (77 == variableId) {
            setActivity((ScanActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(ScanActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first, then the rebind that will read the new
        // activity is scheduled.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        ScanActivity activity = this.activity;
        // activity.submit(view)
        View.OnClickListener activitySubmitViewCom = null;
        // activity.exit(view)
        OnClickListenerImpl1 activityExitActivityCom = null;

        // 0x3 covers both the activity bit and the invalidateAll bit. With a null activity both
        // listeners stay null, so the views lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity.submit(view)
                    activitySubmitViewCom = (((submitListener == null) ? (submitListener = new OnClickListenerImpl()) : submitListener).setValue(activity));
                    // read activity.exit(view)
                    activityExitActivityCom = (((exitListener == null) ? (exitListener = new OnClickListenerImpl1()) : exitListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.flashButton.setOnClickListener(activityExitActivityCom);
            this.hintText.setOnClickListener(activitySubmitViewCom);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ScanActivity value;
        public OnClickListenerImpl setValue(ScanActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass null straight to
            // setOnClickListener instead of a listener with no target.
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to ScanActivity.submit; value is set before the listener
            // is ever installed.
            this.value.submit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ScanActivity value;
        public OnClickListenerImpl1 setValue(ScanActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            // Same forwarding as above, to ScanActivity.exit.
            this.value.exit(arg0); 
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
