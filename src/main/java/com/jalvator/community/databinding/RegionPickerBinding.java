/*
 * Binds a region picker: a root LinearLayout holding two text views and two WheelViews for
 * province and city. Its single variable is a RegionDialog. When that variable or a full rebind is
 * dirty, executeBindings wraps the dialog in two reused click listeners, one calling onCancel and
 * one calling onConfirm, and sets them on the two text views. A null dialog leaves both text views
 * without listeners.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.jalvator.tool.R;

public class RegionPickerBinding extends RegionDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two wheels are found by id into slots 3 and 4; slots 1 and 2 are the tagged text
        // views.
        sViewsWithIds.put(R.id.regions_province, 3);
        sViewsWithIds.put(R.id.regions_city, 4);
    }

    // views
    private final LinearLayout rootLayout;
    private final TextView mProvinceView;
    private final TextView mCityView;
    // listeners
    private OnClickListenerImpl mListenerImpl;
    private OnClickListenerImpl1 mListenerImpl1;

    // bit 0: listener, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public RegionPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RegionPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (regions_city) is passed first and slot 3 (regions_province) second. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (WheelView) bindings[4]
                , (WheelView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mProvinceView = (TextView) bindings[1];
        this.mProvinceView.setTag(null);
        this.mCityView = (TextView) bindings[2];
        this.mCityView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 77 is recognised. The value must be a RegionDialog, or the cast throws
        // ClassCastException.
        if (77 == variableId) {
            setListener((com.jalvator.community.ui.dialog.RegionDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(com.jalvator.community.ui.dialog.RegionDialog Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit value 1 records the listener change, and the views pick it up on the next
            // executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegionPickerBinding.OnClickListenerImpl listenerConfirmAndroidViewViewOnClickListener = null;
        RegionPickerBinding.OnClickListenerImpl1 listenerCancelAndroidViewViewOnClickListener = null;
        com.jalvator.community.ui.dialog.RegionDialog listener = this.listener;

        // Mask 3 is listener (1) or full rebind (2). Each wrapper is created once and then
        // re-pointed at the current dialog. setDialog returns null for a null dialog, so both
        // views then get a null listener.
        if ((dirtyFlags & 3) != 0) {

                if (listener != null) {
                    // read listener::onConfirm
                    if (mListenerImpl == null) {
                        mListenerImpl = new RegionPickerBinding.OnClickListenerImpl();
                    }
                    listenerConfirmAndroidViewViewOnClickListener = mListenerImpl.setDialog(listener);
                    // read listener::onCancel
                    if (mListenerImpl1 == null) {
                        mListenerImpl1 = new RegionPickerBinding.OnClickListenerImpl1();
                    }
                    listenerCancelAndroidViewViewOnClickListener = mListenerImpl1.setDialog(listener);
                }
        }
        if ((dirtyFlags & 3) != 0) {

            // mProvinceView triggers onCancel and mCityView triggers onConfirm.
            this.mProvinceView.setOnClickListener(listenerCancelAndroidViewViewOnClickListener);
            this.mCityView.setOnClickListener(listenerConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.jalvator.community.ui.dialog.RegionDialog dialog;

        /**
         * Stores the dialog and returns this, or returns null when the dialog is null so that no
         * listener without a target is installed.
         */
        public OnClickListenerImpl setDialog(com.jalvator.community.ui.dialog.RegionDialog dialog) {
            this.dialog = dialog;
            return dialog == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to RegionDialog.onConfirm.
            dialog.onConfirm(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.jalvator.community.ui.dialog.RegionDialog dialog;

        /**
         * Follows the same null rule as OnClickListenerImpl.setDialog.
         */
        public OnClickListenerImpl1 setDialog(com.jalvator.community.ui.dialog.RegionDialog dialog) {
            this.dialog = dialog;
            return dialog == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to RegionDialog.onCancel.
            dialog.onCancel(arg0);
        }
    }
}
