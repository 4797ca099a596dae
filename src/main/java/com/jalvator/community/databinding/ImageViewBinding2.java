/*
 * Binds a layout with a FrameLayout root and one ImageView whose clicks are forwarded to a
 * UseGuideFragment. setModel stores the fragment and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings consumes both bits and either installs or clears the image's click listener.
 * Nothing is observed, so field changes never trigger a rebind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.ui.UseGuideFragment;

public class ImageViewBinding2 extends ImageViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    /**
     * Created lazily and reused across rebinds; only the fragment it forwards to is swapped.
     */
    private OnClickListenerImpl listener;
    private long mDirtyFlags = -1L;

    public ImageViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the image at 1. Both maps are null, so views are found only
        // through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the fragment is stored plainly and not observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // 2 is the full-rebind bit 0x2; together with setModel's 0x1 it forms mask 0x3.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable id is that of the generated BR class
        boolean variableSet = true;
        if (77 == variableId) {
            setModel((UseGuideFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(UseGuideFragment Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UseGuideFragment mModel = this.mModel;
        OnClickListenerImpl modelNextAndroidViewViewOnClickListener1 = null;


        // A null model leaves the listener local null, so the image's click handling is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mModel != null) {
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                }
                modelNextAndroidViewViewOnClickListener1 = listener.setValue(mModel);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(modelNextAndroidViewViewOnClickListener1);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private UseGuideFragment value;

        public OnClickListenerImpl setValue(UseGuideFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to onNextClick. This object is installed on the view only
            // after setValue has received a non-null fragment.
            this.value.onNextClick(arg0);
        }
    }
}
