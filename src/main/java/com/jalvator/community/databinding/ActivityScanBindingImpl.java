/*
 * Binds the scan screen's single handler variable to two title controls. setHandlers marks bit 0x1
 * and requests a rebind. executeBindings then attaches click listeners that forward to the
 * handler's submit and exit methods. The preview surface, viewfinder and title container are only
 * located and handed to the superclass; nothing here writes to them.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six slots: slots 3 to 5 are found by view id, slots 1 and 2 are tagged views, and slot 0
        // is the root; there is no included layout, so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 3);
        sViewsWithIds.put(R.id.viewfinder_view, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersExitAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.jalvator.community.widget.ViewfinderView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared once mapping is done, leaving only the references held here and in
        // the superclass.
        this.titleLeftIcon.setTag(null);
        this.titleRightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; together with the handler bit 0x1 it forms the
                // 0x3 mask tested in executeBindings.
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

    /**
     * Only id 58 is recognised, the same id setHandlers notifies; any other id returns false with
     * no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.setting.ScanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.jalvator.community.ui.setting.ScanActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Setting the bit under the lock pairs with executeBindings, which copies and clears
            // the mask under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
            // Snapshotting and zeroing the flags lets a setHandlers call during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersSubmitAndroidViewViewOnClickListener = null;
        com.jalvator.community.ui.setting.ScanActivity handlers = mHandlers;
        android.view.View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves both listeners null, so the clicks below are cleared; a
                // non-null one reuses the cached listener objects, pointing them at the new
                // handler.
                if (handlers != null) {
                    // read handlers::submit
                    handlersSubmitAndroidViewViewOnClickListener = (((mHandlersSubmitAndroidViewViewOnClickListener == null) ? (mHandlersSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersSubmitAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::exit
                    handlersExitAndroidViewViewOnClickListener = (((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The left title icon exits and the right title text submits.
            this.titleLeftIcon.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
            this.titleRightText.setOnClickListener(handlersSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.ScanActivity value;
        /**
         * Returns null for a null handler, so the view gets no listener instead of one holding
         * null.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.setting.ScanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    /**
     * Same as the submit listener, but clicks go to the handler's exit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.ScanActivity value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.setting.ScanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0); 
        }
    }
}
