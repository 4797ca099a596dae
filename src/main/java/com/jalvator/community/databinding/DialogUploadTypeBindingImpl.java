/*
 * Connects the upload-type dialog's three buttons to its variables. Two buttons share one listener
 * and are told apart by the Integer tags 1 and 2; the second button also shows webText, and
 * titleLeftIcon forwards clicks to the cancel listener. Setters raise bits 0x1 (cancel), 0x2
 * (listener) and 0x4 (web text), and bit 0x8 means a full refresh. executeBindings applies only
 * the parts whose mask intersects the snapshot it takes.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DialogUploadTypeBindingImpl extends DialogUploadTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * bindings[2] and bindings[3] are the two choice buttons; bindings[1] goes to the superclass
     * as titleLeftIcon.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView3;

    public DialogUploadTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, at indexes 0 to 3, matching the reads in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUploadTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // titleLeftIcon is reached through the superclass field, which the super call has already
        // filled from bindings[1].
        this.titleLeftIcon.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 0x8 set, so tags, listeners, text and the cancel
        // action are all applied before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x8 makes every branch in executeBindings run again, including the
                // tag setup that only a full refresh performs.
                mDirtyFlags = 0x8L;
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
        // Ids 56, 67 and 40 select the cancel listener, the listener and the web text; any other
        // id returns false, and a value of the wrong type makes the cast throw.
        if (56 == variableId) {
            setCancelListener((View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setWebText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelListener(@Nullable View.OnClickListener CancelListener) {
        this.mCancelListener = CancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change at once, while the views change only during the
        // requested rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setWebText(@Nullable String WebText) {
        this.mWebText = WebText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a setter called during this
            // pass schedules a new pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelListener = mCancelListener;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String webText = mWebText;

        // Only a full refresh sets the tags, so a pass that changes just the listener keeps the
        // tags already in place.
        if ((dirtyFlags & 0x8L) != 0) {
                // the tags tell the shared listener which button was clicked
                this.mboundView2.setTag(Integer.valueOf(1));
                this.mboundView3.setTag(Integer.valueOf(2));
        }
        // 0xa covers a changed listener or a full refresh; both buttons get the same listener, and
        // a null value removes their click listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setOnClickListener(listener);
            this.mboundView3.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the second button shows webText; the first button's text is left unchanged
            // here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, webText);
        }
        // 0x9 covers a changed cancel listener or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleLeftIcon.setOnClickListener(cancelListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
