/*
 * Wires the region dialog's layout to a RegionDialog handler. Two TextViews act as cancel and
 * confirm buttons, and two WheelViews are only looked up here, not bound to data. setHandlers
 * stores the handler, sets a dirty bit and requests a rebind. executeBindings then wraps the
 * handler's confirm and cancel methods in reusable listener objects and attaches them to the
 * TextViews. Each listener class forwards a click to one handler method.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class DialogRegionBindingImpl extends DialogRegionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The wheels carry no binding tag, so they are found by resource id and placed in slots 3
        // and 4 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.regions_province, 3);
        sViewsWithIds.put(R.id.regions_city, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private OnClickListenerImpl mHandlersConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersCancelAndroidViewViewOnClickListener;

    public DialogRegionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 hold the root and the two TextViews, and 3 and 4 the wheels. The
        // constructor below passes slot 4 as the city wheel and slot 3 as the province wheel, in
        // the order the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRegionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the next pass reattaches both click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 58 goes to setHandlers, and every other id returns false.
            if (58 == variableId) {
                setHandlers((com.jalvator.community.ui.dialog.RegionDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.dialog.RegionDialog Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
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
            // Snapshot and clear together, so a setHandlers call made during the pass marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvator.community.ui.dialog.RegionDialog handlers = mHandlers;
        android.view.View.OnClickListener handlersConfirmAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the handler is null, both listeners stay null and the TextViews end up with
                // no click listener. Otherwise the cached listener objects are created once and
                // then repointed at the current handler by setValue, rather than allocated again
                // on each pass.
                if (handlers != null) {
                    // read handlers::confirm
                    handlersConfirmAndroidViewViewOnClickListener = (((mHandlersConfirmAndroidViewViewOnClickListener == null) ? (mHandlersConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersConfirmAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::cancel
                    handlersCancelAndroidViewViewOnClickListener = (((mHandlersCancelAndroidViewViewOnClickListener == null) ? (mHandlersCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersCancelAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(handlersCancelAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlersConfirmAndroidViewViewOnClickListener);
        }
    }
    /**
     * Sends a click to RegionDialog.confirm with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.dialog.RegionDialog value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.dialog.RegionDialog value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener instead of one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0); 
        }
    }
    /**
     * Sends a click to RegionDialog.cancel with the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.dialog.RegionDialog value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.dialog.RegionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
