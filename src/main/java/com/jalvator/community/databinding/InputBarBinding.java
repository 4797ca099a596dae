/*
 * Binds a one-line input bar: an edit text holds the content string, a confirm button is enabled
 * only while that string is non-empty, and an image takes the clear listener. Each setter stores
 * its value, sets one bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * Bit 0x8 means a full rebind; invalidateAll sets it from the constructor, so the first pass binds
 * every view and attaches the text watcher.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.image.ViewHelper;

public class InputBarBinding extends EditContentBaseBinding {

    /**
     * Both maps are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings finds every bound view on its own.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;

    // views
    private final android.widget.FrameLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentListener = new EditContentChangeListener(this);


    public InputBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a four-slot array. The private constructor reads slot 0 as the root
        // layout, 1 as the edit text, 2 as the image and 3 as the confirm button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private InputBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.image.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the rebind it schedules never sees a
        // null view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending partial bits are replaced by the
                // full-rebind bit 0x8, and every mask in executeBindings includes that bit.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        if (89 == variableId) {
            setClearListener((android.view.View.OnClickListener) variable);
        }
        else if (140 == variableId) {
            setContent((String) variable);
        }
        else if (19 == variableId) {
            setConfirmListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClearListener(android.view.View.OnClickListener CancelListener) {
        this.mCancelListener = CancelListener;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a set that lands during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setConfirmListener(android.view.View.OnClickListener ConfirmListener) {
        this.mConfirmListener = ConfirmListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
                // Snapshot then clear under the lock: a setter call made while the views are being
                // updated sets fresh bits instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelListenerMCancelListener = null;
        java.lang.String contentMContent = null;
        boolean isContentNull = false;
        android.view.View.OnClickListener confirmListenerMConfirmListener = null;

        cancelListenerMCancelListener = mCancelListener;
        contentMContent = mContent;
        confirmListenerMConfirmListener = mConfirmListener;

        // Mask 0xa is the content bit 0x2 or the full bit 0x8. Example: "ok" gives length 2 > 0,
        // so true and the button is enabled; "" gives false; null skips the check and stays false.
        if ((dirtyFlags & 0xaL) != 0) {
                if (contentMContent != null) {
                    // read contentMContent.length()
                    isContentNull = (contentMContent.length()) > (0);
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ViewHelper.setViewEnabled(this.confirmButton, isContentNull);
            TextViewBindingAdapter.setText(this.editText, contentMContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.confirmButton.setOnClickListener(confirmListenerMConfirmListener);
        }
        // 0x9 is clear listener (0x1) or full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.image.setOnClickListener(cancelListenerMCancelListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, so the watcher is attached once and not again on every
            // content change.
            TextViewBindingAdapter.setTextWatcher(this.editText
                , (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , contentListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
